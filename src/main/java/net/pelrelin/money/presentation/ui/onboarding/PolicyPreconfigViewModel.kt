/*
 * Fills the database with default currencies and accounts in a background coroutine. The default
 * currency list is loaded, and the chosen currency is added to it when its code is absent. All
 * currencies are inserted, the currency whose code matches currencyCode is looked up, the default
 * accounts are built against its id, the first account gets the initial amount, and then the
 * accounts are inserted. Factory supplies the application and database.
 */
package net.pelrelin.money.presentation.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.defaults.DefaultCategories
import app.finance2.CurrencyEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.vp.db.AppDatabase
import java.util.Currency

class PolicyPreconfigViewModel(application: Application, private val database: AppDatabase) : AndroidViewModel(application) {

    fun createDefaultCurrenciesAndAccounts(currency: Currency, amount: Double, currencyCode: String) {
        // The coroutine is launched without waiting for it, so the call returns before any insert
        // finishes.
        GlobalScope.launch {
            val currencies = (DefaultCategories.defaultCurrencies(getApplication()))
            // Currencies are matched on their ISO code. When the chosen currency is missing, an
            // entity is built from java.util.Currency's code, fraction digits and display name.
            val inputCurrencyForOnboarding = currencies.firstOrNull { it.code == currency.currencyCode }
            if (inputCurrencyForOnboarding == null) {
                currencies.add(
                    CurrencyEntity(
                        0L,
                        "",
                        currency.currencyCode,
                        -1,
                        currency.defaultFractionDigits,
                        currency.displayName
                    )
                )
            }
            val currencyDao = database.currencyDao()
            currencyDao.insertAllSuspend(currencies)
            // The lookup uses the currencyCode argument, and the non-null assertion requires a
            // stored row with that code.
            val defaultCurrencyAsEntity = database.currencyDao().findByName(currencyCode)
            val accounts = DefaultCategories.buildDefaultItems(getApplication(), defaultCurrencyAsEntity!!.id)
            // Only the first built account receives the amount. first() requires the account list
            // to be non-empty.
            accounts.first().balance = amount
            val accountDao = database.accountDao()
            accountDao.insertAllSuspend(accounts)
        }
    }

    companion object

    class Factory(private val application: Application, private val repository: AppDatabase) :
        ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This factory returns this view model type whatever modelClass is requested, using an
            // unchecked cast.
            return PolicyPreconfigViewModel(application, repository) as T
        }
    }
}
