/*
 * Declares reading every budget-category link and inserting a list of links.
 */
package app.account;

import app.finance2.BudgetCategoryRef;

import java.util.List;

public interface BudgetCategoryDao {
    List<BudgetCategoryRef> getAll();

    void insertAll(List<BudgetCategoryRef> budgetCategoryRefs);
}
