/*
 * Records a budgeted amount for one category in one month and year, with value equality over all
 * five fields and no setters.
 */
package app.finance2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BudgetCategoryEntity extends BaseEntity {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;


    private long entityId;
    private long categoryId;
    private double amount;

    /**
     * Stored as given with no range check, so any int is accepted for month or year.
     */
    private int monthOfYear;
    private int year;

    static {
        $stable = 8;
    }

    /**
     * There is no defaulting constructor here, so callers supply all five values.
     */
    public BudgetCategoryEntity(long entityId, long categoryId, double amount, int monthOfYear, int year) {
        this.entityId = entityId;
        this.categoryId = categoryId;
        this.amount = amount;

        this.monthOfYear = monthOfYear;
        this.year = year;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BudgetCategoryEntity)) return false;

        var that = (BudgetCategoryEntity) obj;
        if (this.entityId != that.entityId) return false;
        if (this.categoryId != that.categoryId) return false;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
        if (Double.compare(this.amount, that.amount) != 0) return false;
        if (this.monthOfYear != that.monthOfYear) return false;
        if (this.year != that.year) return false;

        return true;
    }

    public int hashCode() {
        // A 31-multiplier fold over the same five fields that equals checks.
        int result = Long.hashCode(entityId);
        result = 31 * result + Long.hashCode(categoryId);
        result = 31 * result + Double.hashCode(amount);
        result = 31 * result + monthOfYear;
        result = 31 * result + year;
        return result;
    }

    public String toString() {
        return "BudgetCategoryEntity(id=" + entityId + ", categoryId=" + categoryId + ", amount=" + amount + ", monthOfYear=" + monthOfYear + ", year=" + year + ")";
    }


    public final double getAmount() {
        return this.amount;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public long getEntityId() {
        return this.entityId;
    }

    public final int getMonthOfYear() {
        return this.monthOfYear;
    }

    public final int getYear() {
        return this.year;
    }

    /**
     * Holds no state; the public constructor's marker argument only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
