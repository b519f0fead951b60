/*
 * Exposes the accounts of the period budgets query as LiveData; the query runs once, with no
 * parameters, when the ViewModel is built. Its Factory supplies the application, the queries and
 * the preferences.
 */
package wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.budget2.BudgetQueries
import app.budget2.BudgetsQuery
import app.finance2.AccountDetails2
import data.prefs.AppPreferences

/** The accounts a transaction can be booked on, as of now. */
class AccountsViewModel(
    app: Application,
    private val useCases: BudgetQueries,
    private val prefs: AppPreferences
) : AndroidViewModel(app) {

    /**
     * Created at construction, so each observer of this ViewModel gets the same LiveData rather
     * than a new query.
     */
    val results: LiveData<List<AccountDetails2>> = useCases.periodBudgets.execute(BudgetsQuery.NoParams()).accounts

    class Factory(
        private val app: Application,
        private val useCases: BudgetQueries,
        private val prefs: AppPreferences
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountsViewModel(app, useCases, prefs) as T
    }
}
