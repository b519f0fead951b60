/*
 * Builds the Filter2 used to fetch budgets for a report: a new filter whose period carries the
 * month and year from the report params.
 */
package app.budget2;

import app.budget.Filter2;

public final class BudgetMappingKt {
    public static final Filter2 createBudgetEntity(Filter2.FilterDefaults defaults, BudgetReportQuery.ReportParams budgetParams) {
        return fillBudgetEntity(defaults, budgetParams);
    }

    private static Filter2 fillBudgetEntity(Filter2.FilterDefaults defaults, BudgetReportQuery.ReportParams budgetParams) {
        final Filter2 budget = new Filter2(null, null, null, 7, null);

        // Only the period's month and year are written. Every other filter field keeps what the
        // Filter2 constructor gave it.
        final int monthOfSelectedYear = budgetParams.getMonthOrYear();
        budget.getPeriod().setMonthOfYear(monthOfSelectedYear);
        final int selectedYear = budgetParams.getYear();
        budget.getPeriod().setYear(selectedYear);

        return budget;
    }
}
