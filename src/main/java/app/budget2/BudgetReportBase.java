/*
 * Shared helpers for budget report use cases. They fetch the budgets for the report period, fetch
 * per-category transaction details once or as a Flow, merge budget figures into those details, and
 * sum each category's amounts in one currency. The three repositories are set once in the
 * constructor. The rates calculator is exposed to subclasses through a getter and is also passed
 * into applyCurrencyTotals as an argument. The merge helpers change the BudgetCategoryDetails
 * objects in place rather than returning new ones.
 */
package app.budget2;

import app.budget.BudgetCategoryDetails;
import app.budget.BudgetItem;
import app.budget.Filter2;
import app.budget.Money;
import app.domain.category.BudgetRepository;
import app.domain.category.ExchangeRateCalculator;
import app.domain.category.SharedTransactionRepository;
import app.finance2.CategoryDetails;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public abstract class BudgetReportBase implements BudgetReportQuery {

    public BudgetReportBase(SharedTransactionRepository repository, BudgetRepository budgetRepository, ExchangeRateCalculator ratesRepository) {
        this.repository = repository;
        this.budgetRepository = budgetRepository;
        this.ratesRepository = ratesRepository;
    }

    private final SharedTransactionRepository repository;
    private final BudgetRepository budgetRepository;
    private final ExchangeRateCalculator ratesRepository;

    /**
     * Adds every amount of a category, converted to the target currency, onto that category's
     * existing total; the total is not reset first. For example, a total of 10 with amounts
     * converting to 5 and 4 ends at 19. Running it twice on the same list therefore counts the
     * amounts twice.
     */
    protected final void applyCurrencyTotals(List<BudgetCategoryDetails> categoriesResult, String calcTotalAmountCurrencyCode, ExchangeRateCalculator ratesRepository) {
        for (final BudgetCategoryDetails categoryDetails : categoriesResult) {
            // The total's currency is set before the loop because each convert call reads its
            // target currency back from the total.
            categoryDetails.getCategoryTotalAmount().setCurrencyCode(calcTotalAmountCurrencyCode);

            for (final Money amount : categoryDetails.getAmounts()) {
                categoryDetails.getCategoryTotalAmount().setAmount(
                        categoryDetails.getCategoryTotalAmount().getAmount() + ratesRepository.convert(
                                amount.getAmount(),
                                amount.getCurrencyCode(),
                                categoryDetails.getCategoryTotalAmount().getCurrencyCode()));
            }

            // The currency is filled in only when the category amount has an empty code; a code
            // already present is kept.
            if (categoryDetails.getCategoryAmount().getCurrencyCode().isEmpty()) {
                categoryDetails.getCategoryAmount().setCurrencyCode(calcTotalAmountCurrencyCode);
            }
        }
    }

    /**
     * Budgets are looked up only by the month and year taken from the params.
     */
    protected final List<BudgetItem> queryBudgets(ReportParams params) {
        return budgetRepository.findByFilter(BudgetMappingKt.createBudgetEntity(Filter2.DEFAULTS, params));
    }

    /**
     * Account ids and operation type go through unchanged, so nulls are passed to the repository
     * as they are.
     */
    protected final List<BudgetCategoryDetails> queryCategories(Date startPeriodForQuery, Date endPeriodForQuery, ReportParams params) {
        return repository.getSharedTransactions(startPeriodForQuery, endPeriodForQuery, params.getAccountIds(),
                /* type operation */params.getTypeOperations(),
                null);
    }

    /**
     * Same query as queryCategories, but returned as a Flow of CategoryDetails lists instead of a
     * single list.
     */
    protected final Flow<List<CategoryDetails>> queryAccountBalances(Date startPeriodForQuery, Date endPeriodForQuery, ReportParams params) {
        return repository.observeSharedTransactions(startPeriodForQuery, endPeriodForQuery, params.getAccountIds(),
                /* type operation */params.getTypeOperations(),
                null);
    }

    /**
     * Returns the earlier of the two dates. When both are equal, dateEndMonth is returned.
     */
    protected final Date clampToEndDate(Date dateEndMonth, Date currentDate) {
        return (dateEndMonth.after(currentDate)) ? currentDate : dateEndMonth;
    }

    protected final ExchangeRateCalculator getRatesRepository() {
        return ratesRepository;
    }

    /**
     * Copies the budget id, the assigned and available amounts and the period onto the category
     * with the same id. Budgets that match no category are skipped, and a later budget for the
     * same category overwrites an earlier one.
     */
    protected final void applyBudgets(List<BudgetItem> budgets, List<BudgetCategoryDetails> categoriesResult) {
        for (final BudgetItem budget : budgets) {
            // Does a linear search per budget, so the cost grows with budgets times categories.
            BudgetCategoryDetails categoryDetails = categoriesResult.stream().filter(c -> c.getCategoryId() == budget.getCategoryId()).findFirst().orElse(null);
            if (categoryDetails == null) {
                continue;
            }

            categoryDetails.setAssignedBudgetAmount(budget.getAssignedBudgetAmount());
            categoryDetails.setBudgetPeriodMonthOfYear(budget.getMonthOfYear());
            categoryDetails.setBudgetPeriodYear(budget.getYear());
            categoryDetails.setAvailableBudgetAmount(budget.getAvailableBudgetAmount());
            categoryDetails.setBudgetId(budget.getId());
        }
    }

    /**
     * clear() empties every field first, so only year and month are set and the day of month
     * defaults to 1 at midnight. Calendar.MONTH counts from zero, so a monthOrYear of 0 selects
     * January.
     */
    protected final Calendar buildCalendar(ReportParams params) {
        final Calendar calendar = Calendar.getInstance();
        calendar.clear();

        calendar.set(Calendar.YEAR, params.getYear());
        calendar.set(Calendar.MONTH, params.getMonthOrYear());
        return calendar;
    }
}
