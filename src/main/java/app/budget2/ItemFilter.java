/*
 * Suspending use case that takes an EditBudgetItemParam and returns a Boolean.
 */
package app.budget2;

import app.usecase.SuspendUseCase;

public interface ItemFilter extends SuspendUseCase<EditBudgetItemParam, Boolean> {
}
