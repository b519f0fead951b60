/*
 * Mutable category record that adds thirteen fields of its own to the label and timestamps
 * inherited from BaseEntity. Instances come from the full constructor, the no-argument
 * constructor, or the mask constructor, which replaces each argument whose bit is set with a
 * default; the no-argument path and a mask with all thirteen bits set (8191) give the same values.
 * equals, hashCode and toString read only the fields declared here, so two instances that differ
 * only in label or dates are equal and hash alike.
 */
package app.finance2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryEntity extends BaseEntity {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    private long id;

    /**
     * Of the reference fields only name is null-checked, in the constructor and in setName;
     * parentId, groupId and iconName may hold null.
     */
    private String name;
    private int type;
    /**
     * currencyCode is an int here, while CategoryDetails carries a String accountCurrencyCode.
     */
    private int currencyCode;
    private Integer parentId;
    private Long groupId;
    private boolean archived;
    private long iconId;
    private String iconName;
    private long iconColor;
    private double amount;
    /**
     * sumValue and premium have getters but no setters, so they keep their constructor values for
     * the object's whole life.
     */
    private long sumValue;
    private boolean premium;

    public CategoryEntity(long id,
                          String name,
                          int type,
                          int currencyCode,
                          Integer parentId,
                          Long groupId,
                          boolean archived,
                          long iconId,
                          String iconName,
                          long iconColor,
                          double amount,
                          long sumValue,
                          boolean premium) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.type = type;
        this.currencyCode = currencyCode;
        this.parentId = parentId;
        this.groupId = groupId;
        this.archived = archived;
        this.iconId = iconId;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.amount = amount;
        this.sumValue = sumValue;
        this.premium = premium;
    }

    // Overloaded con valori di default per mimare i parametri opzionali Kotlin
    public CategoryEntity() {
        // The type default is an ordinal, so reordering the TransactionType constants changes the
        // stored value for new categories.
        this(0,
                "",
                TransactionType.Expense.ordinal(),
                -1,
                null,
                null,
                false,
                -1,
                null,
                -1,
                0.0d,
                0,
                false);
    }

    public long getId() {
        return this.id;
    }

    /**
     * setId changes the value that equals and hashCode check first, so changing it while the
     * object is in a HashSet or is a HashMap key leaves it in the wrong bucket; the other setters
     * have the same effect for their fields.
     */
    public void setId(long id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Rejects null so hashCode can call name.hashCode() directly.
     */
    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getCurrencyCode() {
        return this.currencyCode;
    }

    public final void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final Integer getParentId() {
        return this.parentId;
    }

    public final void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public final Long getGroupId() {
        return this.groupId;
    }

    public final void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public final boolean isArchived() {
        return this.archived;
    }

    public final void setArchived(boolean archived) {
        this.archived = archived;
    }

    public final long getIconId() {
        return this.iconId;
    }

    public final void setIconId(long iconId) {
        this.iconId = iconId;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public final long getIconColor() {
        return this.iconColor;
    }

    public final void setIconColor(long iconColor) {
        this.iconColor = iconColor;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final long getSumValue() {
        return this.sumValue;
    }

    public final boolean isPremium() {
        return this.premium;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryEntity)) return false;

        CategoryEntity that = (CategoryEntity)other;
        // Fields are checked in declaration order and the first mismatch returns false;
        // BaseEntity's label and dates are never consulted.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.type != that.type) return false;
        if (this.currencyCode != that.currencyCode) return false;
        if (!Intrinsics.areEqual(this.parentId, that.parentId)) return false;
        if (!Intrinsics.areEqual(this.groupId, that.groupId)) return false;
        if (this.archived != that.archived) return false;
        if (this.iconId != that.iconId) return false;
        if (!Intrinsics.areEqual(this.iconName, that.iconName)) return false;
        if (this.iconColor != that.iconColor) return false;
        // Double.compare makes NaN amounts equal to each other and keeps 0.0 apart from -0.0, in
        // line with Double.hashCode in hashCode.
        if (Double.compare(this.amount, that.amount) != 0) return false;
        if (this.sumValue != that.sumValue) return false;
        if (this.premium != that.premium) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals with a 31 multiplier at each step; a null parentId,
        // groupId or iconName adds 0, and Boolean.hashCode gives 1231 for true and 1237 for false.
        int part = Long.hashCode(this.id);
        int hash = ((part * 31 + this.name.hashCode()) * 31 + this.type) * 31 + this.currencyCode;
        int result = hash * 31;
        Integer parent = this.parentId;
        hash = result + (parent == null ? 0 : parent.hashCode());
        result = hash * 31;
        Long group = this.groupId;
        hash = result + (group == null ? 0 : group.hashCode());
        hash = hash * 31 + Boolean.hashCode(this.archived);
        part = Long.hashCode(this.iconId);
        hash = hash * 31 + part;
        hash *= 31;
        String icon = this.iconName;
        hash += icon == null ? 0 : icon.hashCode();
        part = Long.hashCode(this.iconColor);
        // Double.hashCode folds the 64-bit pattern of amount, so 0.0 and -0.0 hash differently,
        // consistent with equals.
        hash = ((hash * 31 + part) * 31 + Double.hashCode(this.amount)) * 31;
        part = Long.hashCode(this.sumValue);
        hash = (hash + part) * 31;
        return hash + Boolean.hashCode(this.premium);
    }

    @Override
    public String toString() {
        return "CategoryEntity(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", currencyCode=" + this.currencyCode + ", parentId=" + this.parentId + ", groupId=" + this.groupId + ", archived=" + this.archived + ", iconId=" + this.iconId + ", iconName=" + this.iconName + ", iconColor=" + this.iconColor + ", amount=" + this.amount + ", sumValue=" + this.sumValue + ", isPremium=" + this.premium + ')';
    }

    // Applica i valori di default per i parametri il cui bit è impostato in mask
    public CategoryEntity(long id, String name, int type, int currencyCode, Integer parentId, Long groupId, boolean archived, long iconId, String iconName, long iconColor, double amount, long sumValue, boolean premium, int mask, DefaultConstructorMarker marker) {
        // Bit k of mask (1 << k, with k counted from 0 in parameter order) replaces argument k
        // with its default. For example, mask 5 = 1 + 4 resets id to 0 and type to the Expense
        // ordinal and keeps the other eleven arguments.
        this((mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? TransactionType.Expense.ordinal() : type,
                (mask & 8) != 0 ? -1 : currencyCode,
                (mask & 16) != 0 ? null : parentId,
                (mask & 32) != 0 ? null : groupId,
                (mask & 64) != 0 ? false : archived,
                (mask & 128) != 0 ? -1L : iconId,
                (mask & 256) != 0 ? null : iconName,
                (mask & 512) != 0 ? -1L : iconColor,
                (mask & 1024) != 0 ? (double)0.0F : amount,
                (mask & 2048) != 0 ? 0L : sumValue,
                (mask & 4096) != 0 ? false : premium);
    }


    /**
     * Companion has no members beyond its constructors; the static Companion field above creates
     * it through the public constructor with a null marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
