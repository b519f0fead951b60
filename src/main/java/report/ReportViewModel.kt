/*
 * A ViewModel that holds the budget queries; its nested Factory lets a ViewModelProvider build it
 * with the application and the queries the constructor needs.
 */
package report

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.budget2.BudgetQueries

/** The money main screen's report state, over the budget queries. */
class ReportViewModel(application: Application, val queries: BudgetQueries) : AndroidViewModel(application) {

    class Factory(private val application: Application, private val queries: BudgetQueries) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored: every request gets a ReportViewModel, cast unchecked to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ReportViewModel(application, queries) as T
    }
}
