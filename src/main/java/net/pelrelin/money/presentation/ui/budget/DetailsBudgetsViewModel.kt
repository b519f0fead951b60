/*
 * Loads budget data for the filter's start month on the IO dispatcher and publishes it through
 * LiveData with postValue, since the work runs off the main thread. pullAvailableMoney fills items
 * with a single widget showing the money left to assign. pullBudgetDetailsFlow streams budget rows
 * into the inherited results and then posts a day-of-month summary. The formatter, filter and
 * currency preference are shared by both pulls.
 */
package net.pelrelin.money.presentation.ui.budget

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dates.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.budget.IntPair
import app.budget2.AvailableMoneyQuery
import app.budget2.BudgetQueries
import app.budget2.BudgetReportQuery
// The budget report use case with observeCategories is app.budget2's GetCategoriesWithBudgetDetailsUseCase.
import app.budget2.GetCategoriesWithBudgetDetailsUseCase as GetCategoriesWithBudgetDetailsFlow
import net.pelrelin.money.presentation.ui.filter.FilterData
import data.prefs.AppPreferences
import time.getDayOfMonthValue
import time.getDaysInMonth
import time.getMonthOfDate
import time.getYearOfDate
import app.ui.viewmodel.BaseViewModel
import ui.model.WidgetView
import java.text.NumberFormat
import java.util.Date

open class DetailsBudgetsViewModel(
    app: Application,
    private val useCases: BudgetQueries,
    protected var filter: FilterData?,
    private val prefs: AppPreferences,
) : BaseViewModel<List<BudgetView>>(app) {
    /**
     * Currency formatter for the device's default locale, used for both the widget text and the
     * mapped budget rows.
     */
    val formatter = NumberFormat.getCurrencyInstance()
    var budgetSummary = MutableLiveData<IntPair>()
        private set
    protected val mutableItems = MediatorLiveData<List<WidgetView>>()
    /**
     * Read-only view of mutableItems, so only this class and subclasses can change the list.
     */
    var items: LiveData<List<WidgetView>> = mutableItems
        private set

    protected fun pullAvailableMoney() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no filter or no start period, nothing is fetched and items keeps its previous
            // value.
            if (filter?.startPeriod != null) {
                val availableMoneyUseCase = useCases.getAvailableMoney()
                val availableMoneyToAssign = availableMoneyUseCase.execute(
                    AvailableMoneyQuery.MonthYearParams(
                        getMonthOfDate(filter!!.startPeriod!!),
                        getYearOfDate(filter!!.startPeriod!!),
                        prefs.currencyCode
                    )
                )

                // Keeps the raw amount next to its formatted text, so the widget carries both.
                val amount = availableMoneyToAssign.availableMoneyToAssign.amount
                val availableMoneyToAssignText =
                    availableMoneyToAssign.availableMoneyToAssign.format(formatter)
                // Replaces the whole list with one widget that has id 1L, an empty second field
                // and a fixed label.
                mutableItems.postValue(
                    listOf(
                        WidgetView(
                            1L,
                            "",
                            "Доступно для распределения",
                            amount,
                            availableMoneyToAssignText
                        )
                    )
                )
            }
        }
    }


    fun pullBudgetDetailsFlow() {
        viewModelScope.launch(Dispatchers.IO) {
            if (filter?.startPeriod != null) {
                // The cast requires this concrete use case type, because observeCategories is only
                // available on it; any other type throws ClassCastException.
                val budgetReportUseCase = useCases.getBudgetReport() as GetCategoriesWithBudgetDetailsFlow
                // Suspends while the flow keeps emitting; the summary below is posted once it completes
                budgetReportUseCase.observeCategories(
                    BudgetReportQuery.ReportParams(
                        getMonthOfDate(filter!!.startPeriod!!),
                        getYearOfDate(filter!!.startPeriod!!),
                        DateFormatter.now(),
                        filter!!.accountIds,
                        filter!!.typeOperations,
                        prefs.currencyCode
                    )
                ).collect {
                    // Each emission replaces the whole result list; archived categories are
                    // dropped before mapping.
                    mutableResults.postValue(it.data.filter { !it.isCategoryArchived }.map {
                        // toBudgetView is BudgetViewMapper's Java static, taking BudgetView's companion first.
                        BudgetViewMapper.toBudgetView(BudgetView.companion, it, formatter)
                    }.toList())

                }
            }
            // Pairs today's day of month with the length of the start period's month, for example
            // (10, 30) on the 10th with a 30-day month; with no start period the second value is
            // 0.
            budgetSummary.postValue(
                IntPair(
                    getDayOfMonthValue(Date()),
                    filter?.startPeriod?.let { getDaysInMonth(it) } ?: 0
                )
            )
        }

    }

}
