/*
 * Holds one budget category for display: the budget id, the category's name, icon, type and
 * archived flag, its amount and total, and the value assigned to it. It also derives the remaining
 * and unassigned amounts from those numbers. Instances come from the full constructor, from the
 * mask constructor that fills in defaulted fields, or from the no-argument constructor that
 * defaults all of them. BudgetViewMapper builds them through the mask constructor. equals and
 * hashCode cover all fourteen fields, while hasSameValues checks a narrower set.
 */
package net.pelrelin.money.presentation.ui.budget;

import app.budget.Money;
// entity.Identifiable is the row contract model.Identifiable.
import model.Identifiable;
import app.finance2.TransactionType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetView implements Identifiable<Long> {
    /**
     * Stateless holder; in the shown code its only use is as the receiver that
     * BudgetViewMapper.toBudgetView takes.
     */
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    private long id;
    private String gId;
    private String title;
    private String description;
    private String currencyCode;
    private long categoryId;
    /**
     * categoryIconName and categoryGroupId are the only reference fields the constructor does not
     * null-check, so both may be null; hashCode counts either as 0 when null.
     */
    private String categoryIconName;
    private long categoryIconColor;
    private int categoryType;
    private Long categoryGroupId;
    private boolean categoryArchived;
    /**
     * Both Money fields must be non-null: the constructor rejects null, and the amount getters
     * read them with no check.
     */
    private Money categoryAmount;
    private Money categoryTotalAmount;
    private double assignedBudgetValue;

    public BudgetView(long id, String gId, String title, String description, String currencyCode, long categoryId, String categoryIconName, long categoryIconColor, int categoryType, Long categoryGroupId, boolean categoryArchived, Money categoryAmount, Money categoryTotalAmount, double assignedBudgetValue) {
        // Each check throws, naming the parameter, so a bad value fails here instead of later in
        // hashCode or the amount getters.
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(categoryAmount, "categoryAmount");
        Intrinsics.checkNotNullParameter(categoryTotalAmount, "categoryTotalAmount");
        this.id = id;
        this.gId = gId;
        this.title = title;
        this.description = description;
        this.currencyCode = currencyCode;
        this.categoryId = categoryId;
        this.categoryIconName = categoryIconName;
        this.categoryIconColor = categoryIconColor;
        this.categoryType = categoryType;
        this.categoryGroupId = categoryGroupId;
        this.categoryArchived = categoryArchived;
        this.categoryAmount = categoryAmount;
        this.categoryTotalAmount = categoryTotalAmount;
        this.assignedBudgetValue = assignedBudgetValue;
    }

    // Every parameter whose bit is set in mask is replaced by its default value.
    public BudgetView(long id, String gId, String title, String description, String currencyCode, long categoryId, String categoryIconName, long categoryIconColor, int categoryType, Long categoryGroupId, boolean categoryArchived, Money categoryAmount, Money categoryTotalAmount, double assignedBudgetValue, int mask, DefaultConstructorMarker marker) {
        // Example: the mapper passes mask 538, which is 512 + 16 + 8 + 2, so categoryGroupId
        // becomes null and currencyCode, description and gId become empty strings, while its other
        // arguments are kept. The other defaults give icon color -1, type TransactionType.Income's
        // ordinal, and both amounts as Money(0.0, "").
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : gId, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? "" : currencyCode, (mask & 32) != 0 ? 0L : categoryId, (mask & 64) != 0 ? null : categoryIconName, (mask & 128) != 0 ? -1L : categoryIconColor, (mask & 256) != 0 ? TransactionType.Income.ordinal() : categoryType, (mask & 512) != 0 ? null : categoryGroupId, (mask & 1024) != 0 ? false : categoryArchived, (mask & 2048) != 0 ? new Money(0.0d, "") : categoryAmount, (mask & 4096) != 0 ? new Money(0.0d, "") : categoryTotalAmount, (mask & 8192) != 0 ? 0.0d : assignedBudgetValue);
    }

    @Override
    public Long getId() {
        return Long.valueOf(this.id);
    }

    @Override
    public String getGId() {
        return this.gId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryIconName() {
        return this.categoryIconName;
    }

    public final int getCategoryType() {
        return this.categoryType;
    }

    public final Money getCategoryTotalAmount() {
        return this.categoryTotalAmount;
    }

    public final long getCategoryIconColor() {
        return this.categoryIconColor;
    }

    public final Money getCategoryAmount() {
        return this.categoryAmount;
    }

    public final double getAssignedBudgetValue() {
        return this.assignedBudgetValue;
    }

    /**
     * Category amount minus assigned value, using only the amount part of each Money and ignoring
     * its currency code. An amount of 100 with 40 assigned gives 60, and the result goes negative
     * once the assigned value exceeds the amount.
     */
    public final double getRemainingAmount() {
        return this.categoryAmount.getAmount() - this.assignedBudgetValue;
    }

    /**
     * Assigned value minus the category total: 40 assigned against a total of 25 gives 15, while
     * 40 against 55 gives -15.
     */
    public final double getUnassignedAmount() {
        return this.assignedBudgetValue - this.categoryTotalAmount.getAmount();
    }

    /**
     * Compares id, gId, title, description, currency code, icon name and color, type, total amount
     * and assigned value, but not categoryId, categoryGroupId, categoryArchived or categoryAmount.
     * Views that differ only in those fields match here while equals says they differ. The
     * assigned value uses ==, so NaN never matches itself and 0.0 matches -0.0, the reverse of
     * equals.
     */
    public final boolean hasSameValues(BudgetView value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return getId().longValue() == value.getId().longValue() && Intrinsics.areEqual(getGId(), value.getGId()) && Intrinsics.areEqual(this.title, value.title) && Intrinsics.areEqual(this.description, value.description) && Intrinsics.areEqual(this.currencyCode, value.currencyCode) && Intrinsics.areEqual(this.categoryIconName, value.categoryIconName) && this.categoryIconColor == value.categoryIconColor && this.categoryType == value.categoryType && Intrinsics.areEqual(this.categoryTotalAmount, value.categoryTotalAmount) && this.assignedBudgetValue == value.assignedBudgetValue;
    }

    public BudgetView() {
        // 16383 sets all fourteen mask bits, so every null and zero passed here is replaced by a
        // default; without that, the constructor's null checks would throw.
        this(0L, null, null, null, null, 0L, null, 0L, 0, null, false, null, null, 0.0d, 16383, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BudgetView)) {
            return false;
        }
        BudgetView budgetView = (BudgetView) other;
        // assignedBudgetValue goes through Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0. This agrees with Double.hashCode, so equal views always hash alike.
        if (this.id != budgetView.id || !Intrinsics.areEqual(this.gId, budgetView.gId) || !Intrinsics.areEqual(this.title, budgetView.title) || !Intrinsics.areEqual(this.description, budgetView.description) || !Intrinsics.areEqual(this.currencyCode, budgetView.currencyCode) || this.categoryId != budgetView.categoryId || !Intrinsics.areEqual(this.categoryIconName, budgetView.categoryIconName) || this.categoryIconColor != budgetView.categoryIconColor || this.categoryType != budgetView.categoryType || !Intrinsics.areEqual(this.categoryGroupId, budgetView.categoryGroupId) || this.categoryArchived != budgetView.categoryArchived || !Intrinsics.areEqual(this.categoryAmount, budgetView.categoryAmount) || !Intrinsics.areEqual(this.categoryTotalAmount, budgetView.categoryTotalAmount) || Double.compare(this.assignedBudgetValue, budgetView.assignedBudgetValue) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares, in declaration order, multiplying by 31 at each
        // step.
        int result = ((((((((((Long.hashCode(this.id) * 31) + this.gId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.currencyCode.hashCode()) * 31) + Long.hashCode(this.categoryId)) * 31;
        String iconName = this.categoryIconName;
        result = (((((result + (iconName == null ? 0 : iconName.hashCode())) * 31) + Long.hashCode(this.categoryIconColor)) * 31) + this.categoryType) * 31;
        Long groupId = this.categoryGroupId;
        return ((((((((result + (groupId != null ? groupId.hashCode() : 0)) * 31) + Boolean.hashCode(this.categoryArchived)) * 31) + this.categoryAmount.hashCode()) * 31) + this.categoryTotalAmount.hashCode()) * 31) + Double.hashCode(this.assignedBudgetValue);
    }

    @Override
    public String toString() {
        return "BudgetView(id=" + this.id + ", gId=" + this.gId + ", title=" + this.title + ", description=" + this.description + ", currencyCode=" + this.currencyCode + ", categoryId=" + this.categoryId + ", categoryIconName=" + this.categoryIconName + ", categoryIconColor=" + this.categoryIconColor + ", categoryType=" + this.categoryType + ", categoryGroupId=" + this.categoryGroupId + ", categoryArchived=" + this.categoryArchived + ", categoryAmount=" + this.categoryAmount + ", categoryTotalAmount=" + this.categoryTotalAmount + ", assignedBudgetValue=" + this.assignedBudgetValue + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
