/*
 * Hands out the budget report, available-money, category filter, transaction and period-budget use
 * cases.
 */
package app.budget2;

public interface BudgetQueries {

    BudgetReportQuery getBudgetReport();

    AvailableMoneyQuery getAvailableMoney();

    ItemFilter getCategoryFilter();

    TransactionsQuery getTransactions();

    BudgetsQuery getPeriodBudgets();
}
