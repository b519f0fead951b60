/*
 * Models a category row with icon data, a Money total, assigned budget and target amounts, a
 * premium flag and a filter flag. The main constructor rejects null identifiers, texts, dates, the
 * total and the formatted budget string, starts notes empty and derives a display name. The mask
 * constructor fills in defaults for every argument except gId and totalValue. compare casts its
 * argument to this class and checks fewer fields than equals. addToTotalValue changes the held
 * Money in place instead of replacing it.
 */
package app.view;

import java.util.Date;

import app.budget.Money;
import app.finance2.TransactionType;
import app.overview2.Category;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemView extends Category {
    private long id;
    private String gId;
    private String name;
    private String description;
    private int type;
    /**
     * Defaults to -1 through the mask constructor, as does iconColor.
     */
    private long iconId;
    /**
     * Nullable; equals and hashCode handle null, and hashCode counts it as 0.
     */
    private String iconName;
    private long iconColor;
    private Date createdDate;
    private Date updatedDate;
    private Integer parentId;
    /**
     * Held by reference; addToTotalValue changes this object's amount directly.
     */
    private Money totalValue;
    /**
     * Budget amount assigned to this category, with its display text below; both take part in
     * equals and hashCode but not in compare.
     */
    private double assignedBudgetValue;
    private String assignedBudgetValueFormatted;
    private double targetCategoryAmount;
    private boolean premium;
    private boolean filtered;
    /**
     * Not a constructor parameter: it always starts as the empty string and is not used by equals,
     * hashCode, compare or toString.
     */
    private String notes;
    private String displayName;

    public CategoryItemView(long id, String gId, String name, String description, int type, long iconId, String iconName, long iconColor, Date createdDate, Date updatedDate, Integer parentId, Money totalValue, double assignedBudgetValue, String assignedBudgetValueFormatted, double targetCategoryAmount, boolean premium, boolean filtered) {
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(updatedDate, "updatedDate");
        Intrinsics.checkNotNullParameter(totalValue, "totalValue");
        Intrinsics.checkNotNullParameter(assignedBudgetValueFormatted, "assignedBudgetValueFormatted");
        this.id = id;
        this.gId = gId;
        this.name = name;
        this.description = description;
        this.type = type;
        this.iconId = iconId;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.parentId = parentId;
        this.totalValue = totalValue;
        this.assignedBudgetValue = assignedBudgetValue;
        this.assignedBudgetValueFormatted = assignedBudgetValueFormatted;
        this.targetCategoryAmount = targetCategoryAmount;
        this.premium = premium;
        this.filtered = filtered;
        this.notes = "";
        // Runs after premium is assigned, so isPremium reads the argument; e.g. Rent with premium
        // false gives plain Rent.
        this.displayName = name + (isPremium() ? " (Premium)" : "");
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CategoryItemView(long id, String gId, String name, String description, int type, long iconId, String iconName, long iconColor, Date createdDate, Date updatedDate, Integer parentId, Money totalValue, double assignedBudgetValue, String assignedBudgetValueFormatted, double targetCategoryAmount, boolean premium, boolean filtered, int mask, DefaultConstructorMarker marker) {
        // Bits 2 and 2048 are never tested, so gId and totalValue pass through unchanged and must
        // be non-null. With mask 16 the type becomes TransactionType.Income.ordinal(). Bits 256
        // and 512 take the current time from new Date(), so two defaulted instances made at
        // different moments are not equal.
        this((mask & 1) != 0 ? 0 : id, gId, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? TransactionType.Income.ordinal() : type, (mask & 32) != 0 ? -1 : iconId, (mask & 64) != 0 ? null : iconName, (mask & 128) != 0 ? -1 : iconColor, (mask & 256) != 0 ? new Date() : createdDate, (mask & 512) != 0 ? new Date() : updatedDate, (mask & 1024) != 0 ? null : parentId, totalValue, (mask & 4096) != 0 ? 0.0d : assignedBudgetValue, (mask & 8192) != 0 ? "" : assignedBudgetValueFormatted, (mask & 16384) != 0 ? 0.0d : targetCategoryAmount, (32768 & mask) != 0 ? false : premium, (mask & 65536) != 0 ? false : filtered);
    }

    public boolean compare(Category value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Any other Category subtype, e.g. TransactionView, makes this cast throw
        // ClassCastException.
        CategoryItemView categoryItemView = (CategoryItemView) value;
        // Skips assignedBudgetValue, assignedBudgetValueFormatted and targetCategoryAmount, so two
        // views that differ only in those pass compare while equals returns false. totalValue is
        // checked with Money equality.
        if (getId().longValue() != ((Number) value.getId()).longValue() || !Intrinsics.areEqual(getGId(), value.getGId()) || !Intrinsics.areEqual(this.name, categoryItemView.name) || !Intrinsics.areEqual(this.description, categoryItemView.description) || this.type != categoryItemView.type || this.iconId != categoryItemView.iconId || !Intrinsics.areEqual(this.iconName, categoryItemView.iconName) || this.iconColor != categoryItemView.iconColor || !Intrinsics.areEqual(this.createdDate, categoryItemView.createdDate) || !Intrinsics.areEqual(this.updatedDate, categoryItemView.updatedDate) || !Intrinsics.areEqual(this.parentId, categoryItemView.parentId) || !Intrinsics.areEqual(this.totalValue, categoryItemView.totalValue) || this.premium != categoryItemView.premium || this.filtered != categoryItemView.filtered) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isFiltered() {
        return this.filtered;
    }

    public final long getIconColor() {
        return this.iconColor;
    }

    public final String getIconName() {
        return this.iconName;
    }

    /**
     * Checks all seventeen constructor fields, using Double.compare for the budget and target
     * amounts. notes and displayName are ignored.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItemView)) {
            return false;
        }
        CategoryItemView categoryItemView = (CategoryItemView) obj;
        if (this.id != categoryItemView.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gId, categoryItemView.gId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, categoryItemView.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, categoryItemView.description)) {
            return false;
        }
        if (this.type != categoryItemView.type) {
            return false;
        }
        if (this.iconId != categoryItemView.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconName, categoryItemView.iconName)) {
            return false;
        }
        if (this.iconColor != categoryItemView.iconColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, categoryItemView.createdDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedDate, categoryItemView.updatedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, categoryItemView.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalValue, categoryItemView.totalValue)) {
            return false;
        }
        if (Double.compare(this.assignedBudgetValue, categoryItemView.assignedBudgetValue) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignedBudgetValueFormatted, categoryItemView.assignedBudgetValueFormatted)) {
            return false;
        }
        if (Double.compare(this.targetCategoryAmount, categoryItemView.targetCategoryAmount) != 0) {
            return false;
        }
        if (this.premium != categoryItemView.premium) {
            return false;
        }
        return this.filtered == categoryItemView.filtered;
    }

    @Override // app.overview2.Category
    public Long getId() {
        return Long.valueOf(this.id);
    }

    public final Money getTotalValue() {
        return this.totalValue;
    }

    @Override // app.overview2.Category
    public String getGId() {
        return this.gId;
    }

    /**
     * Reports the category code, 1, the same tag CategoryItem uses.
     */
    @Override // app.overview2.Category
    public int getItemType() {
        return ListItem.types.getCategoryType();
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public int hashCode() {
        // The 31-multiplier chain runs over the same seventeen fields as equals, in the same
        // order, and continues in the return statement below.
        int hashCode = ((((((((((((((Long.hashCode(this.id) * 31) + this.gId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + this.type) * 31) + Long.hashCode(this.iconId)) * 31) + (this.iconName == null ? 0 : this.iconName.hashCode())) * 31) + Long.hashCode(this.iconColor)) * 31;
        Date date = this.createdDate;
        // setTotalValue and setDescription change this hash, so remove a stored instance from hash
        // collections before calling them.
        return ((((((((((((((((hashCode + date.hashCode()) * 31) + this.updatedDate.hashCode()) * 31) + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31) + this.totalValue.hashCode()) * 31) + Double.hashCode(this.assignedBudgetValue)) * 31) + this.assignedBudgetValueFormatted.hashCode()) * 31) + Double.hashCode(this.targetCategoryAmount)) * 31) + Boolean.hashCode(this.premium)) * 31) + Boolean.hashCode(this.filtered);
    }

    public final boolean isPremium() {
        return this.premium;
    }

    public final void addToTotalValue(double amount) {
        // Reads and writes the amount on the existing Money object: with 10.0 held, adding 2.5
        // leaves 12.5. The object is not replaced, so every reference to this same Money instance
        // sees the new amount.
        this.totalValue.setAmount(this.totalValue.getAmount() + amount);
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setTotalValue(Money money) {
        Intrinsics.checkNotNullParameter(money, "<set-?>");
        // Replaces the Money reference; later addToTotalValue calls change the new object, not the
        // old one.
        this.totalValue = money;
    }

    public String toString() {
        // Output is labelled CategoryView2 and leaves out notes and displayName.
        return "CategoryView2(id=" + this.id + ", gId=" + this.gId + ", name=" + this.name + ", description=" + this.description + ", type=" + this.type + ", iconId=" + this.iconId + ", iconName=" + this.iconName + ", iconColor=" + this.iconColor + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", parentId=" + this.parentId + ", totalValue=" + this.totalValue + ", assignedBudgetValue=" + this.assignedBudgetValue + ", assignedBudgetValueFormatted=" + this.assignedBudgetValueFormatted + ", targetCategoryAmount=" + this.targetCategoryAmount + ", isPremium=" + this.premium + ", filtered=" + this.filtered + ")";
    }
}
