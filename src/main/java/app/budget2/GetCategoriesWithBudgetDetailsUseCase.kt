/*
 * Builds a per-category budget report for one month. execute does it in one pass: it takes a month
 * window from params, queries category details and budget items, applies currency totals and then
 * budgets to the same categoryDetails, and wraps them in a ReportResult. observeCategories runs
 * the same steps for each list that a flow of account balances emits, after grouping that list
 * with toGroupedModels, so each upstream change yields a new ReportResult.
 */
package app.budget2

import app.domain.category.BudgetRepository
import app.domain.category.ExchangeRateCalculator
import app.domain.category.SharedTransactionRepository
import app.budget2.BudgetReportQuery.ReportParams
import app.budget2.BudgetReportQuery.ReportResult
import app.finance2.CategoryDetails
import app.mapper.TransactionMapperKt
import app.time.DateExtensionsKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The observable types this file names are the coroutines Flow and FlowCollector that BudgetReportBase hands over;
// the date and mapper helpers are Java statics, called through their classes; Java members take no named arguments.

class GetCategoriesWithBudgetDetailsUseCase(
    repo: SharedTransactionRepository,
    budgetRepo: BudgetRepository,
    ratesRepo: ExchangeRateCalculator,
) : BudgetReportBase(repo, budgetRepo, ratesRepo) {

    override fun execute(params: ReportParams): ReportResult {
        val calendar = buildCalendar(params)

        val startDate = DateExtensionsKt.startOfMonth(calendar.time)
        // The month start and end come from the calendar built from params, and the end is passed
        // through clampToEndDate with params.currentDate. observeCategories repeats this window,
        // so the two must change together.
        val endDate = clampToEndDate(
            DateExtensionsKt.endOfMonth(calendar.time),
            params.currentDate
        )

        /* Get the category budget details to be
        populated */

        val categoryDetails = queryCategories(
            startDate,
            endDate,
            params
        )

        val budgetItems = queryBudgets( params )

        applyCurrencyTotals( categoryDetails, params.currencyCode, ratesRepository )

        applyBudgets(
            budgetItems,
            categoryDetails,
        )

        return  ReportResult( categoryDetails )
    }

    fun observeCategories(params: ReportParams ): Flow<ReportResult> {
        val calendar = buildCalendar( params )

        val startDate = DateExtensionsKt.startOfMonth( calendar.time )
        val endDate = clampToEndDate(
            DateExtensionsKt.endOfMonth( calendar.time ),
            params.currentDate
        )
        // Unlike execute, the end date is widened with endOfDay before the query. The flow is only
        // created here; nothing is queried until the returned flow is collected.
        val tasks = queryAccountBalances( startDate, DateExtensionsKt.endOfDay( endDate ), params )

        return object : Flow<ReportResult> {
            override suspend fun collect(collector: FlowCollector<ReportResult>) {
                tasks.collect(object : FlowCollector<List<CategoryDetails>> {
                    override suspend fun emit(value: List<CategoryDetails>) {

                        val categoryDetails = TransactionMapperKt.toGroupedModels(value)
                        // Budgets are queried again on every emission, so each result uses the
                        // budget items current at that moment.
                        val budgetItems = queryBudgets( params )

                        applyCurrencyTotals( categoryDetails, params.currencyCode, ratesRepository )
                        applyBudgets(
                            budgetItems,
                            categoryDetails,
                        )
                        collector.emit(ReportResult( categoryDetails ) )
                    }
                })
            }
        }
    }

}
