package app.budget2

import app.domain.category.BudgetRepository
import app.domain.category.ExchangeRateCalculator
import app.domain.category.SharedTransactionRepository
import app.finance2.CategoryDetails
import app.mapper.toGroupedModels
import app.observable.ObservableCollector
import app.observable.ObservableResult
import app.time.endOfMonth
import app.time.startOfMonth

class GetCategoriesWithBudgetDetailsUseCase(
    repo: SharedTransactionRepository,
    budgetRepo: BudgetRepository,
    ratesRepo: ExchangeRateCalculator,
) : BudgetReportBase(repo, budgetRepo, ratesRepo) {

    override fun execute(params: ReportParams): ReportResult {
        val calendar = buildCalendar(params)

        val startDate = startOfMonth(calendar.time)
        // The range ends at month end or at params.currentDate, so a current month is not counted
        // past today.
        val endDate = clampToEndDate(
            target = endOfMonth(calendar.time),
            currentDate =  params.currentDate
        )

        /* Get the category budget details to be
        populated */

        val categoryDetails = queryCategories(
            startDate = startDate,
            endDate = endDate,
            params = params
        )

        // Budgets are loaded after the category totals but before applyBudgets, which needs both
        // lists.
        val budgetItems = queryBudgets( params )

        // Totals are converted to params.currencyCode before budgets are applied, so both are
        // compared in one currency.
        applyCurrencyTotals( categoryDetails, params.currencyCode, ratesRepository )

        applyBudgets(
            budgets = budgetItems,
            categoryModels = categoryDetails,
        )

        return  ReportResult( categoryDetails )
    }

    fun observeCategories(params: ReportParams ): ObservableResult<ReportResult> {
        val calendar = buildCalendar( params )

        val startDate = startOfMonth( calendar.time )
        val endDate = clampToEndDate(
            target = app.time.endOfMonth( calendar.time ),
            currentDate =  params.currentDate
        )
        // The end is widened to end of day so transactions later on the final date still fall
        // inside the range.
        val tasks = queryAccountBalances( startDate, app.time.endOfDay( endDate ), params )

        return object : ObservableResult<ReportResult> {
            // Each collect subscribes to the account balance stream anew; nothing is shared
            // between collectors.
            override suspend fun collect(collector: ObservableCollector<ReportResult>) {
                tasks.collect(object : ObservableCollector<List<CategoryDetails>> {
                    override suspend fun emit(value: List<CategoryDetails>) {

                        val categoryDetails = value.toGroupedModels()
                        // Budgets are re-queried on every emission, so a report reflects the
                        // budgets current at that moment.
                        val budgetItems = queryBudgets( params )

                        applyCurrencyTotals( categoryDetails, params.currencyCode, ratesRepository )
                        applyBudgets(
                            budgets = budgetItems,
                            categoryModels = categoryDetails,
                        )
                        // Each emitted list is regrouped, converted and matched to budgets exactly
                        // as in execute before being passed on.
                        collector.emit(ReportResult( categoryDetails ) )
                    }
                })
            }
        }
    }

}
