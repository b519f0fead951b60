/*
 * Budget queries: a BudgetItem repository with Long keys and a Filter2 filter, plus monthly ratios
 * and the budget of one category.
 */
package app.domain.category;

import app.budget.Filter2;
import app.budget.BudgetItem;

import app.repository.Repository;

public interface BudgetStats extends Repository<BudgetItem, Long, Filter2> {

    double ratio(int year, int month);

    double rangeRatio(int startYear, int startMonth, int endYear, int endMonth);

    BudgetItem budgetFor(long categoryId, int year, int month);

}
