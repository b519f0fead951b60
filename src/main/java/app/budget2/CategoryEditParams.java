/*
 * Carries a category id plus optional edited fields, where null means "leave unchanged". It gives
 * value semantics over all nine fields through equals, hashCode and toString. Only categoryId is a
 * primitive; the others are boxed so that null can stand for no change. No setters are declared,
 * so values are fixed after construction.
 */
package app.budget2;

import app.usecase.UseCaseParams;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryEditParams implements UseCaseParams {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Identifies the category to load and edit. Unlike the other fields, it can never be null.
     */
    private final long categoryId;
    private String title;
    private Integer type;
    private Integer currencyCode;
    private Integer parentId;
    private Boolean archived;
    private String iconName;
    private Long iconColor;
    private Double amount;

    /**
     * Stores every argument as given. Nothing is checked, so any of the eight optional fields may
     * be null.
     */
    public CategoryEditParams(long categoryId, String title, Integer type,
                              Integer currencyCode, Integer parentId, Boolean archived,
                              String iconName, Long iconColor, Double amount) {
        this.categoryId = categoryId;
        this.title = title;
        this.type = type;
        this.currencyCode = currencyCode;
        this.parentId = parentId;
        this.archived = archived;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.amount = amount;
    }

    public Double getAmount() {
        return amount;
    }

    public Boolean getArchived() {
        return archived;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public Integer getCurrencyCode() {
        return currencyCode;
    }

    public Long getIconColor() {
        return iconColor;
    }

    public String getIconName() {
        return iconName;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Compares all nine fields. Intrinsics.areEqual treats two nulls as equal and otherwise calls
     * equals, so Double amounts follow Double.equals: NaN equals itself, while 0.0 and -0.0
     * differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryEditParams)) return false;

        CategoryEditParams o = (CategoryEditParams) other;
        if (categoryId != o.categoryId) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(type, o.type)) return false;
        if (!Intrinsics.areEqual(currencyCode, o.currencyCode)) return false;
        if (!Intrinsics.areEqual(parentId, o.parentId)) return false;
        if (!Intrinsics.areEqual(archived, o.archived)) return false;
        if (!Intrinsics.areEqual(iconName, o.iconName)) return false;
        if (!Intrinsics.areEqual(iconColor, o.iconColor)) return false;
        if (!Intrinsics.areEqual(amount, o.amount)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash and folds in each field with the multiplier 31, counting null
        // as 0. It uses the same fields as equals, so equal objects hash alike.
        int hash = Long.hashCode(categoryId);
        hash = hash * 31 + (title == null ? 0 : title.hashCode());
        hash = hash * 31 + (type == null ? 0 : type.hashCode());
        hash = hash * 31 + (currencyCode == null ? 0 : currencyCode.hashCode());
        hash = hash * 31 + (parentId == null ? 0 : parentId.hashCode());
        hash = hash * 31 + (archived == null ? 0 : archived.hashCode());
        hash = hash * 31 + (iconName == null ? 0 : iconName.hashCode());
        hash = hash * 31 + (iconColor == null ? 0 : iconColor.hashCode());
        hash = hash * 31 + (amount == null ? 0 : amount.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation.
        return "CategoryEditParams(categoryId=" + categoryId +
                ", title=" + title +
                ", type=" + type +
                ", currencyCode=" + currencyCode +
                ", parentId=" + parentId +
                ", archived=" + archived +
                ", iconName=" + iconName +
                ", iconColor=" + iconColor +
                ", amount=" + amount +
                ")";
    }

    /**
     * Holds no members. The marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
