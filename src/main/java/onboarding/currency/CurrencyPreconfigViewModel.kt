/*
 * Adds currency rows to the app database during onboarding, running each insert on viewModelScope
 * so it is cancelled with the ViewModel. createCurrency inserts a single currency unless a row
 * with its code already exists. createDefaultCurrencies loads a default list, adds the chosen
 * currency if the list lacks its code, then inserts the whole list at once. The nested factory
 * builds the ViewModel from an Application and the database.
 */
package onboarding.currency

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.defaults.DefaultCategories
import app.finance2.CurrencyEntity
import kotlinx.coroutines.launch
import net.pelrelin.vp.db.AppDatabase
import java.util.Currency

class CurrencyPreconfigViewModel(
        application: Application, private val repo: AppDatabase)
    : AndroidViewModel(application) {

    fun createCurrency(currency: Currency) {
        viewModelScope.launch {
            // The lookup key is the currency code (for example "USD"), so a row that already
            // exists for the code ends the coroutine without an insert.
            val existingCurrency = repo.currencyDao().findByName(currency.currencyCode)
            if (existingCurrency != null) return@launch

            // Fraction digits come from java.util.Currency, for example 2 for USD and 0 for JPY.
            val currencyToAdd = CurrencyEntity(
                    0L,
                    "",
                    currency.currencyCode,
                    -1,
                    currency.defaultFractionDigits,
                    currency.displayName
            )

            repo.currencyDao().insertSuspend(currencyToAdd)
        }
    }

    fun createDefaultCurrencies(currency: Currency) {
        viewModelScope.launch {
            val defaultCurrencies = DefaultCategories.defaultCurrencies(getApplication<Application>())
            val existingCurrency = defaultCurrencies.find { it.code == currency.currencyCode }
            // No database lookup is done here, only a check against the default list; picking EUR
            // when EUR is already a default leaves the list unchanged.
            if (existingCurrency == null) defaultCurrencies
                    .add(CurrencyEntity(
                            0L,
                            "",
                            currency.currencyCode,
                            -1,
                            currency.defaultFractionDigits,
                            currency.displayName
                    ))
            repo.currencyDao().insertAllSuspend(defaultCurrencies)
        }
    }

    class CurrencyPreconfigViewModelFactory(
            private val application: Application,
            private val repository: AppDatabase)
        : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; the cast assumes the caller requested this ViewModel.
            return CurrencyPreconfigViewModel(application, repository) as T
        }
    }

    companion object
}
