/*
 * Copies the non-null fields of a budget edit request onto a budget item, either an existing one
 * or a freshly built default item. Fields left null in the request keep the item's current values.
 */
package app.budget2;

import app.budget.BudgetItem;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetItemEditMapper {
    /**
     * Mutates the given item in place. Unlike createBudgetItem, it does no null check on its own
     * arguments.
     */
    public static final void applyBudgetItemEdit(BudgetItem budgetViewModel, EditBudgetItemParam param) {
        applyBudgetItemFields(budgetViewModel, param);
    }

    public static final BudgetItem createBudgetItem(BudgetItem.BudgetItemDefaults companion, EditBudgetItemParam editBudgetItemParam) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(editBudgetItemParam, "params");
        // 255 marks every constructor argument as taking its default value
        BudgetItem budgetItem = new BudgetItem(0L, 0L, null, 0.0, 0.0, 0.0, 0, 0, 255, null);
        // Only the id, category, assigned amount, month and year are taken from the request. Every
        // other constructor field keeps its default.
        applyBudgetItemFields(budgetItem, editBudgetItemParam);
        return budgetItem;
    }

    /**
     * Each field is copied only when non-null, so a partial update leaves the rest untouched. A
     * null budgetItemId keeps the item's current id, which for a new item is the default.
     */
    private static final void applyBudgetItemFields(BudgetItem budgetViewModel, EditBudgetItemParam editBudgetItemParam) {
        Long budgetItemId = editBudgetItemParam.getBudgetItemId();
        if (budgetItemId != null) {
            budgetViewModel.setId(budgetItemId.longValue());
        }
        BudgetUpdate updatedData = editBudgetItemParam.getUpdatedData();
        Long categoryId = updatedData.getCategoryId();
        if (categoryId != null) {
            budgetViewModel.setCategoryId(categoryId.longValue());
        }
        Double assignedBudgetAmount = updatedData.getAssignedBudgetAmount();
        if (assignedBudgetAmount != null) {
            budgetViewModel.setAssignedBudgetAmount(assignedBudgetAmount.doubleValue());
        }
        Integer monthOfYear = updatedData.getMonthOfYear();
        if (monthOfYear != null) {
            budgetViewModel.setMonthOfYear(monthOfYear.intValue());
        }
        Integer year = updatedData.getYear();
        if (year != null) {
            budgetViewModel.setYear(year.intValue());
        }
    }
}
