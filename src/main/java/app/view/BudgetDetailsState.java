/*
 * Screen state that pairs one budget with a list of rows; the budget starts as a default
 * BudgetView and the list starts empty.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.money.presentation.ui.budget.BudgetView;

public final class BudgetDetailsState {
    private BudgetView budget = new BudgetView(0, null, null, null, null, 0, null, 0, 0, null, false, null, null, 0.0d, 16383, null);
    private List<Object> items = new ArrayList();

    public final BudgetView getBudget() {
        return this.budget;
    }

    public final void setBudget(BudgetView budgetView) {
        // Rejects null, so getBudget never returns null.
        Intrinsics.checkNotNullParameter(budgetView, "<set-?>");
        this.budget = budgetView;
    }
}
