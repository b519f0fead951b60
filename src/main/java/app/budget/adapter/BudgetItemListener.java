/*
 * Callbacks for the actions on one budget row, each receiving that row's BudgetView.
 */
package app.budget.adapter;

import net.pelrelin.money.presentation.ui.budget.BudgetView;

public interface BudgetItemListener {
    void onItemClick(BudgetView item);

    boolean onItemLongClick(BudgetView item);

    void onItemEdit(BudgetView item);

    void onItemDelete(BudgetView item);
}
