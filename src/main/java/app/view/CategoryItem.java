/*
 * Represents one category row in a list: identifiers, name, description, a numeric type, dates,
 * currency, an optional parent, a total and a premium flag. The constructor checks the text and
 * date arguments for null and then derives a display name once. compare and equals both look at
 * the eleven constructor fields and leave out displayName, but compare first casts its argument to
 * this class. getItemType tags the row with the category code from ListItem.types.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class CategoryItem extends BaseItem2 {
    private long id;
    private String gId;
    private String name;
    private String description;
    private int type;
    private Date createdDate;
    private Date updatedDate;
    private String currencyCode;
    /**
     * Nullable parent reference; it is the only object argument the constructor does not check.
     */
    private Integer parentId;
    private double totalValue;
    private boolean premium;
    private String displayName;

    public CategoryItem(long id, String gId, String name, String description, int type, Date createdDate, Date updatedDate, String currencyCode, Integer parentId, double totalValue, boolean premium) {
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(updatedDate, "updatedDate");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.id = id;
        this.gId = gId;
        this.name = name;
        this.description = description;
        this.type = type;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.currencyCode = currencyCode;
        this.parentId = parentId;
        this.totalValue = totalValue;
        this.premium = premium;
        // premium is assigned above, so isPremium already sees the new value; e.g. name Food with
        // premium true gives Food (Premium). The text is computed once here.
        this.displayName = name + (isPremium() ? " (Premium)" : "");
    }

    public boolean compare(BaseItem2 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Throws ClassCastException if value is another BaseItem2 subtype such as TransactionItem,
        // so only rows of the same item type may be compared.
        CategoryItem categoryItem = (CategoryItem) value;
        // totalValue is checked with == here while equals uses Double.compare, so NaN never
        // matches itself in compare and 0.0 matches -0.0.
        if (getId().longValue() != ((Number) value.getId()).longValue() || !Intrinsics.areEqual(getGId(), value.getGId()) || !Intrinsics.areEqual(this.name, categoryItem.name) || !Intrinsics.areEqual(this.description, categoryItem.description) || this.type != categoryItem.type || !Intrinsics.areEqual(this.createdDate, categoryItem.createdDate) || !Intrinsics.areEqual(this.updatedDate, categoryItem.updatedDate) || !Intrinsics.areEqual(this.currencyCode, categoryItem.currencyCode) || !Intrinsics.areEqual(this.parentId, categoryItem.parentId) || this.totalValue != categoryItem.totalValue || this.premium != categoryItem.premium) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public Long getId() {
        // Boxes the primitive id; compare reads it back as a long through Number.
        return Long.valueOf(this.id);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final double getTotalValue() {
        return this.totalValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        if (this.id != categoryItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gId, categoryItem.gId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, categoryItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, categoryItem.description)) {
            return false;
        }
        if (this.type != categoryItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, categoryItem.createdDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedDate, categoryItem.updatedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, categoryItem.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, categoryItem.parentId)) {
            return false;
        }
        if (Double.compare(this.totalValue, categoryItem.totalValue) != 0) {
            return false;
        }
        return this.premium == categoryItem.premium;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public String getGId() {
        return this.gId;
    }

    @Override
    public int getItemType() {
        // Returns the category code, 1, from the shared ItemTypes singleton.
        return ListItem.types.getCategoryType();
    }

    public final String getName() {
        return this.name;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public int hashCode() {
        // Hashes the same fields as equals. Only parentId may be null, and it hashes as 0.
        // setDescription changes the hash, so remove the item from hash collections before calling
        // it.
        int hashCode = ((((((((((Long.hashCode(this.id) * 31) + this.gId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + this.type) * 31) + this.createdDate.hashCode()) * 31;
        int hashCode2 = (((hashCode + this.updatedDate.hashCode()) * 31) + this.currencyCode.hashCode()) * 31;
        Integer parentId = this.parentId;
        return ((((hashCode2 + (parentId == null ? 0 : parentId.hashCode())) * 31) + Double.hashCode(this.totalValue)) * 31) + Boolean.hashCode(this.premium);
    }

    public final boolean isPremium() {
        return this.premium;
    }

    public String toString() {
        // Output is labelled CategoryView and leaves out displayName.
        return "CategoryView(id=" + this.id + ", gId=" + this.gId + ", name=" + this.name + ", description=" + this.description + ", type=" + this.type + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", currencyCode=" + this.currencyCode + ", parentId=" + this.parentId + ", totalValue=" + this.totalValue + ", isPremium=" + this.premium + ")";
    }
}
