/*
 * A Scorer over BudgetItem with Long keys, plus a suspending syncBudget whose result is a Long.
 */
package app.domain.category;

import app.budget.BudgetItem;

import app.repository.Scorer;

import kotlin.coroutines.Continuation;

public interface BudgetSyncRepository extends Scorer<BudgetItem, Long> {
    Object syncBudget(BudgetItem budget, Continuation<? super Long> continuation);

}
