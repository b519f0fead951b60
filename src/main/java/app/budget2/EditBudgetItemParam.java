/*
 * Pairs an optional budget item id with the update data for that item, and compares, hashes and
 * prints by both values. When BudgetItemEditMapper applies it, a null id leaves the target item's
 * id unchanged.
 */
package app.budget2;

import app.usecase.UseCaseParams;
import kotlin.jvm.internal.Intrinsics;

public final class EditBudgetItemParam implements UseCaseParams {
    private final Long budgetItemId;
    private final BudgetUpdate updatedData;

    /**
     * A null update throws NullPointerException from the Kotlin check. The id is not checked.
     */
    public EditBudgetItemParam(Long budgetItemId, BudgetUpdate budgetUpdate) {
        Intrinsics.checkNotNullParameter(budgetUpdate, "updatedData");
        this.budgetItemId = budgetItemId;
        this.updatedData = budgetUpdate;
    }

    public final Long getBudgetItemId() {
        return this.budgetItemId;
    }

    public final BudgetUpdate getUpdatedData() {
        return this.updatedData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditBudgetItemParam)) {
            return false;
        }
        EditBudgetItemParam editBudgetItemParam = (EditBudgetItemParam) obj;
        if (!Intrinsics.areEqual(this.budgetItemId, editBudgetItemParam.budgetItemId)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedData, editBudgetItemParam.updatedData);
    }

    @Override
    public int hashCode() {
        Long id = this.budgetItemId;
        // A null id contributes 0. For example, with an update hashing to 7 the result is 0*31+7 =
        // 7.
        return ((id == null ? 0 : id.hashCode()) * 31) + this.updatedData.hashCode();
    }

    @Override
    public String toString() {
        return "EditBudgetItemParam(budgetItemId=" + this.budgetItemId + ", updatedData=" + this.updatedData + ")";
    }
}
