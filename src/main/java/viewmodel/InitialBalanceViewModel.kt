/*
 * Saves the starting balance on a background thread. The currency is looked up by its code, and
 * then the account with the lowest entityId among that currency's accounts takes the amount. The
 * Factory supplies the database.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.pelrelin.vp.db.AppDatabase

/**
 * Writes the starting balance the user types on the last onboarding page into the first account
 * of the chosen currency (the account the currency page created).
 */
class InitialBalanceViewModel(application: Application, private val database: AppDatabase) :
    AndroidViewModel(application) {

    fun saveInitialBalance(amount: Double, currencyCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // An unknown code ends the job silently; nothing reports back to the screen.
            val currency = database.currencyDao().getAllNow().firstOrNull { it.code == currencyCode } ?: return@launch
            val account = database.accountDao().getAll()
                .filter { it.currencyId == currency.id }
                .minByOrNull { it.entityId } ?: return@launch
            database.accountDao().updateAmount(account.entityId, amount)
        }
    }

    class Factory(private val application: Application, private val database: AppDatabase) :
        ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InitialBalanceViewModel(application, database) as T
        }
    }
}
