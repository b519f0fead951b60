/*
 * Pairs a budget id with a category id as a value; two refs are equal when both ids match.
 */
package app.finance2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BudgetCategoryRef {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    private long budgetId;
    private long categoryId;

    static {
        $stable = 8;
    }

    /**
     * Mask 3 sets both bits, giving budgetId 0 and categoryId 0.
     */
    public BudgetCategoryRef() {
        this(0L, 0L, 3, null);
    }

    public BudgetCategoryRef(long bId, long cId) {
        this.budgetId = bId;
        this.categoryId = cId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BudgetCategoryRef(long bId, long cId, int mask, DefaultConstructorMarker constructorMarker) {
        // Bit value 1 defaults bId and bit value 2 defaults cId, both to 0L.
        this((mask & 1) != 0 ? 0L : bId, (mask & 2) != 0 ? 0L : cId);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BudgetCategoryRef)) return false;

        var that = (BudgetCategoryRef) obj;
        if (this.budgetId != that.budgetId) return false;
        if (this.categoryId != that.categoryId) return false;

        return true;
    }

    public int hashCode() {
        // For example (1, 2) hashes to 31*1 + 2 = 33 while (2, 1) gives 63, so the order of the
        // ids matters.
        var result = Long.hashCode(budgetId);
        result = 31 * result + Long.hashCode(categoryId);
        return result;
    }

    public String toString() {
        // Labels the ids bId and cId.
        return "BudgetCategoryRef(bId=" + budgetId + ", cId=" + categoryId + ")";
    }


    public final long getBudgetId() {
        return this.budgetId;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {}
    }
}
