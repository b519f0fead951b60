/*
 * Pairs a category id with a target type code and an amount, inheriting label and timestamps from
 * BaseEntity. The type field stores a TargetType2 code, not an ordinal, and the no-argument and
 * mask constructors default it to Spending's code, 2. equals, hashCode and toString use only id,
 * categoryId, type and amount, so the inherited fields never affect equality.
 */
package app.finance2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TargetCategoryEntity extends BaseEntity {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    private long id;

    private long categoryId;
    private int type;
    private double amount;

    /**
     * All four parameters are primitives, so this constructor needs no null checks.
     */
    public TargetCategoryEntity(long id, long categoryId, int type, double amount) {
        this.id = id;
        this.categoryId = categoryId;
        this.type = type;
        this.amount = amount;
    }

    // Overloaded per valori di default: id=0, categoryId=0, type=Spending, amount=0
    public TargetCategoryEntity() {
        this(0, 0, TargetType2.Spending.getCode(), 0);
    }

    public long getId() {
        return this.id;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final int getType() {
        return this.type;
    }

    public final double getAmount() {
        return this.amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TargetCategoryEntity)) return false;

        TargetCategoryEntity that = (TargetCategoryEntity)other;
        if (this.id != that.id) return false;
        if (this.categoryId != that.categoryId) return false;
        if (this.type != that.type) return false;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, matching Double.hashCode
        // in hashCode.
        return Double.compare(this.amount, that.amount) == 0;
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.id);
        // Example: id 1, categoryId 1 and type 2 give (1 * 31 + 1) * 31 + 2 = 994 before the
        // amount term, and amount 0.0 then yields 994 * 31 + 0 = 30814.
        hash = (hash * 31 + Long.hashCode(this.categoryId)) * 31 + this.type;
        return hash * 31 + Double.hashCode(this.amount);
    }

    @Override
    public String toString() {
        return "TargetCategoryEntity(id=" + this.id + ", categoryId=" + this.categoryId + ", type=" + this.type + ", amount=" + this.amount + ')';
    }

    // Applica i valori di default per i parametri il cui bit è impostato in mask
    public TargetCategoryEntity(long id, long categoryId, int type, double amount, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2, 4 and 8 follow parameter order. For example, mask 12 = 4 + 8 sets type
        // to 2 and amount to 0.0 and keeps both ids.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : categoryId, (mask & 4) != 0 ? TargetType2.Spending.getCode() : type, (mask & 8) != 0 ? (double)0.0F : amount);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Codes are declared explicitly, so the stored value for a kind is tied to its code rather
     * than to its position in this list.
     */
    public static enum TargetType2 {
        SavingBalance(1),
        Spending(2),
        MonthlySavingBuilder(3);

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion(null);

        private final int code;

        private TargetType2(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
