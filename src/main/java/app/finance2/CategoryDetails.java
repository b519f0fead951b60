/*
 * Holds one category's display data together with its totals and three UI flags, exposing it
 * through getters, setters for the flags, and short alias getters that delegate to the longer
 * ones. The constructor requires non-null gId, name and both dates and stores every other argument
 * as given, so parentId, groupId, iconName and accountCurrencyCode may be null. equals, hashCode
 * and toString cover the sixteen constructor fields only, so selected, editable and collapsed can
 * change without altering equality or hash, which keeps the object findable in hash-based
 * collections while the flags are toggled.
 */
package app.finance2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import model.Identifiable;

public final class CategoryDetails implements Identifiable<Long> {

    /**
     * The sixteen fields from id to targetAmount are set only by the constructor; no setter writes
     * them.
     */
    private long id;
    private String gId;
    private String name;
    private int type;
    private long iconId;
    private String iconName;
    private long iconColor;
    private Date createdDate;
    private Date updatedDate;
    private String accountCurrencyCode;
    private Integer parentId;
    private Long groupId;
    private boolean archived;
    private double totalValue;
    private double amount;
    private double targetAmount;
    /**
     * selected and editable start false because the constructor never sets them; only setSelected
     * and setEditable change them.
     */
    private boolean selected;
    private boolean editable;
    // Set by the overview (ReportViewModel.markCollapsed) for rows past the short list.
    private boolean collapsed;

    public CategoryDetails(long id,
                           String gId,
                           String name,
                           int type,
                           long iconId,
                           String iconName,
                           long iconColor,
                           Date createdDate,
                           Date updatedDate,
                           String accountCurrencyCode,
                           Integer parentId,
                           Long groupId,
                           boolean archived,
                           double totalValue,
                           double amount,
                           double targetAmount) {
        // These four checks throw on null, which is what lets hashCode call gId.hashCode(),
        // name.hashCode() and the dates' hashCode() with no null guard.
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(updatedDate, "updatedDate");
        this.id = id;
        this.gId = gId;
        this.name = name;
        this.type = type;
        this.iconId = iconId;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.accountCurrencyCode = accountCurrencyCode;
        this.parentId = parentId;
        this.groupId = groupId;
        this.archived = archived;
        this.totalValue = totalValue;
        this.amount = amount;
        this.targetAmount = targetAmount;
    }

    public final String getAccountCurrencyCode() {
        return this.accountCurrencyCode;
    }

    public final boolean isArchived() {
        return this.archived;
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final long getIconColor() {
        return this.iconColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryDetails)) return false;

        CategoryDetails that = (CategoryDetails)other;
        if (this.id != that.id) return false;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so the
        // nullable String, Integer and Long fields need no separate null check here.
        if (!Intrinsics.areEqual(this.gId, that.gId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.type != that.type) return false;
        if (this.iconId != that.iconId) return false;
        if (!Intrinsics.areEqual(this.iconName, that.iconName)) return false;
        if (this.iconColor != that.iconColor) return false;
        if (!Intrinsics.areEqual(this.createdDate, that.createdDate)) return false;
        if (!Intrinsics.areEqual(this.updatedDate, that.updatedDate)) return false;
        if (!Intrinsics.areEqual(this.accountCurrencyCode, that.accountCurrencyCode)) return false;
        if (!Intrinsics.areEqual(this.parentId, that.parentId)) return false;
        if (!Intrinsics.areEqual(this.groupId, that.groupId)) return false;
        if (this.archived != that.archived) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode so equal objects keep equal hashes.
        if (Double.compare(this.totalValue, that.totalValue) != 0) return false;
        if (Double.compare(this.amount, that.amount) != 0) return false;
        if (Double.compare(this.targetAmount, that.targetAmount) != 0) return false;
        return true;
    }

    public final long getIconId() {
        return this.iconId;
    }

    public final String getIconName() {
        return this.iconName;
    }

    /**
     * getGId fulfils the Identifiable contract together with getId below.
     */
    @Override
    public String getGId() {
        return this.gId;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Boxes the long on each call, so compare results with equals: == on two Long objects is only
     * guaranteed to work for values from -128 to 127.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running value multiplied by 31, in the same order as equals;
        // Long.hashCode mixes the high and low 32 bits, so id 1 contributes 1 and id 0 contributes
        // 0.
        int part = Long.hashCode(this.id);
        int hash = ((part * 31 + this.gId.hashCode()) * 31 + this.name.hashCode()) * 31 + this.type;
        part = Long.hashCode(this.iconId);
        hash = hash * 31 + part;
        int result = hash * 31;
        String text = this.iconName;
        // A null iconName contributes 0, as do a null accountCurrencyCode, parentId or groupId
        // below.
        hash = result + (text == null ? 0 : text.hashCode());
        part = Long.hashCode(this.iconColor);
        hash = (((hash * 31 + part) * 31 + this.createdDate.hashCode()) * 31 + this.updatedDate.hashCode()) * 31;
        text = this.accountCurrencyCode;
        result = hash + (text == null ? 0 : text.hashCode());
        result *= 31;
        Integer parent = this.parentId;
        hash = result + (parent == null ? 0 : parent.hashCode());
        result = hash * 31;
        Long group = this.groupId;
        hash = result + (group == null ? 0 : group.hashCode());
        // Any field added here must also be compared in equals, or two equal objects could hash
        // differently.
        hash = ((hash * 31 + Boolean.hashCode(this.archived)) * 31 + Double.hashCode(this.totalValue)) * 31 + Double.hashCode(this.amount);
        return hash * 31 + Double.hashCode(this.targetAmount);
    }

    public final Integer getParentId() {
        return this.parentId;
    }

    public final double getTargetAmount() {
        return this.targetAmount;
    }

    public final double getTotalValue() {
        return this.totalValue;
    }

    public final int getType() {
        return this.type;
    }

    public final Date getUpdatedDate() {
        return this.updatedDate;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public String toString() {
        // Prints the same sixteen fields that equals compares, leaving out the three flags.
        return "CategoryDetails(id=" + this.id + ", gId=" + this.gId + ", name=" + this.name + ", type=" + this.type + ", iconId=" + this.iconId + ", iconName=" + this.iconName + ", iconColor=" + this.iconColor + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", accountCurrencyCode=" + this.accountCurrencyCode + ", parentId=" + this.parentId + ", groupId=" + this.groupId + ", archived=" + this.archived + ", totalValue=" + this.totalValue + ", amount=" + this.amount + ", targetAmount=" + this.targetAmount + ')';
    }

    /**
     * The alias getters from here on only forward to the original getters, so both names always
     * return the same value.
     */
    public final double getTotal() {
        return getTotalValue();
    }

    public final int getKind() {
        return getType();
    }

    public final Date getCreated() {
        return getCreatedDate();
    }

    public final Date getUpdated() {
        return getUpdatedDate();
    }

    public final String getCurrencyCode() {
        return getAccountCurrencyCode();
    }

    public final boolean isHidden() {
        return isArchived();
    }
}
