/*
 * Carries one change to a category budget: the category id, the assigned amount and the month and
 * year, any of which may be null. Equality and hashing cover all four fields. Two nulls count as
 * equal, and a null field hashes to 0.
 */
package app.budget2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetUpdate {
    private Long categoryId;
    private Double assignedBudgetAmount;
    private Integer monthOfYear;
    private Integer year;

    public BudgetUpdate(Long categoryId, Double assignedBudgetAmount, Integer monthOfYear, Integer year) {
        super();
        this.categoryId = categoryId;
        this.assignedBudgetAmount = assignedBudgetAmount;
        this.monthOfYear = monthOfYear;
        this.year = year;
    }

    /**
     * Each mask bit nulls one argument: 1 for categoryId, 2 for the amount, 4 for monthOfYear and
     * 8 for year. For example, mask 5 nulls the category and the month and keeps the amount and
     * year.
     */
    public BudgetUpdate(Long categoryId, Double assignedBudgetAmount, Integer monthOfYear, Integer year, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : categoryId, (mask & 2) != 0 ? null : assignedBudgetAmount, (mask & 4) != 0 ? null : monthOfYear,
                (mask & 8) != 0 ? null : year);
    }

    public BudgetUpdate() {
        // 15 sets all four bits, so every field starts as null.
        this(null, null, null, null, 15, null);
    }

    public Double getAssignedBudgetAmount() {
        return assignedBudgetAmount;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Integer getMonthOfYear() {
        return monthOfYear;
    }

    public Integer getYear() {
        return year;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof BudgetUpdate)) return false;

        BudgetUpdate other = (BudgetUpdate) obj;

        if (!Intrinsics.areEqual(categoryId, other.categoryId)) return false;

        if (!Intrinsics.areEqual(assignedBudgetAmount, other.assignedBudgetAmount)) return false;

        if (!Intrinsics.areEqual(monthOfYear, other.monthOfYear)) return false;

        if (!Intrinsics.areEqual(year, other.year)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes with the multiply-by-31 scheme in field order, using 0 for each
        // null.
        int result = categoryId == null ? 0 : categoryId.hashCode();
        result = (result * 31) + (assignedBudgetAmount == null ? 0 : assignedBudgetAmount.hashCode());
        result = (result * 31) + (monthOfYear == null ? 0 : monthOfYear.hashCode());
        result = (result * 31) + (year == null ? 0 : year.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The prefix is "UpdatedData", not the class name.
        return "UpdatedData(categoryId=" + categoryId + ", assignedBudgetAmount=" + assignedBudgetAmount + ", monthOfYear=" + monthOfYear + ", year=" + year + ")";
    }
}
