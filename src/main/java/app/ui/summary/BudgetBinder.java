/*
 * Builds a budget view from category details and stores it on the details state, formatting money
 * with a currency format.
 */
package app.ui.summary;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;

import app.budget.BudgetCategoryDetails;

import app.view.BudgetDetailsState;

import net.pelrelin.money.presentation.ui.budget.BudgetView;
import net.pelrelin.money.presentation.ui.budget.BudgetViewMapper;

public final class BudgetBinder {
    public static final void bind(BudgetDetailsState budgetDetailsState, BudgetCategoryDetails budgetCategoryDetails) {
        bindBudget(budgetDetailsState, budgetCategoryDetails);
    }

    private static final void bindBudget(BudgetDetailsState budgetDetailsState, BudgetCategoryDetails budgetCategoryDetails) {
        BudgetView.Companion companion = BudgetView.companion;
        // A new currency formatter for the default locale is made on each call, so amounts follow
        // whatever locale is current at bind time.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        Intrinsics.checkNotNullExpressionValue(currencyInstance, "getCurrencyInstance(...)");
        budgetDetailsState.setBudget(BudgetViewMapper.toBudgetView(companion, budgetCategoryDetails, currencyInstance));
    }
}
