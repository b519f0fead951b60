/*
 * Declares loading every budget and inserting a list, returning new row ids.
 */
package app.account;

import app.finance2.BudgetEntity;

import java.util.List;

public interface BudgetDao2 {
    List<BudgetEntity> getAll();

    List<Long> insertAll(List<BudgetEntity> list);
}
