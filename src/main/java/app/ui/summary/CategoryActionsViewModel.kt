/*
 * Loads the budget report row for one category and publishes it as BudgetDetailsState LiveData.
 * loadDataV2 builds the report parameters from the filter data captured at construction. These are
 * the month and year of its start period, its account ids and operation types, plus the current
 * date and the preferred currency code. The report runs on the IO dispatcher, the row matching the
 * category id is bound into one reused state object, and that state is then posted. The nested
 * Factory passes the filter data and dependencies to each instance it creates.
 */
package app.ui.summary

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app.budget2.BudgetQueries
import app.budget2.BudgetReportQuery
import dates.DateFormatter
import data.prefs.AppPreferences
import app.time.getMonthOfDate
import app.time.getYearOfDate
import app.view.BudgetDetailsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.money.presentation.ui.filter.FilterData
import net.pelrelin.vp.db.AppDatabase

class CategoryActionsViewModel(private val repo: AppDatabase,
                               private val useCases: BudgetQueries,
                               private var filterData: FilterData?,
                               private val handle: SavedStateHandle?,
                               private val prefs: AppPreferences) : ViewModel() {

    /**
     * One object is reused across loads; bindMain writes into it, and the same reference is posted
     * each time.
     */
    private var state: BudgetDetailsState = BudgetDetailsState()

    /**
     * Only this class can replace the LiveData; observers read it.
     */
    var stateLiveData = MutableLiveData<BudgetDetailsState>()
        private set

    fun loadDataV2(categoryId: Long) {
        // viewModelScope cancels the load when the view model is cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val month = getMonthOfDate(filterData!!.startPeriod!!)
                val year = getYearOfDate(filterData!!.startPeriod!!)
                val date = DateFormatter.now()
                val accountIds = filterData!!.accountIds
                val typeOperations = filterData!!.typeOperations
                val currencyCode = prefs.currencyCode
                val data = useCases.budgetReport.execute(BudgetReportQuery.ReportParams(
                        month,
                        year,
                        date,
                        accountIds,
                        typeOperations,
                        currencyCode)).data
                // If several rows match, the first is taken. If none match, the state keeps its
                // previous contents.
                val budget = data.firstOrNull { it.categoryId == categoryId }
                budget?.also {
                    bindMain(state, it)
                }
            }
            // Runs after the IO block finishes and posts the state even when no row matched.
            stateLiveData.postValue(state)
        }
    }

    class Factory(private val repo: AppDatabase,
                  private val useCases: BudgetQueries,
                  private var filterData: FilterData?,
                  owner: SavedStateRegistryOwner,
                  defaultArgs: Bundle?,
                  private val prefs: AppPreferences) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        /**
         * Ignores modelClass and always builds a CategoryActionsViewModel, so the unchecked cast
         * holds only when this factory is asked for that class.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            @Suppress("UNCHECKED_CAST")
            return CategoryActionsViewModel(repo, useCases, filterData, handle, prefs) as T
        }

    }

}
