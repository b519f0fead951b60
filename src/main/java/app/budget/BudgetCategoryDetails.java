/*
 * Holds one category's descriptive fields, budget figures for a single month and year, and a
 * growing list of Money entries. The full constructor rejects null for six reference fields it
 * checks. The mask constructor swaps each flagged argument for a default before delegating, and
 * the no-arg constructor flags all nineteen. After construction, setters can change only the
 * budget id, the period and the assigned and available amounts, and addAmount appends to the list.
 * Equality, hashing and the text form cover the nineteen constructor fields but not the list.
 */
package app.budget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.finance2.TransactionType;

public final class BudgetCategoryDetails {
  private long categoryId;
  private String categoryGId;
  private String categoryName;
  private int categoryType;
  private long categoryIconId;
  private String categoryIconName;
  private long categoryIconColor;
  private Date categoryCreatedDate;
  private Date categoryUpdatedDate;
  /**
   * Nullable: equals compares it null-safely and hashCode counts a null parent as 0.
   */
  private Integer categoryParentId;
  private boolean categoryArchived;
  private Money categoryTotalAmount;
  private Money categoryAmount;
  private long budgetId;
  private int budgetPeriodMonthOfYear;
  private int budgetPeriodYear;
  private double assignedBudgetAmount;
  private double usedBudgetAmount;
  private double availableBudgetAmount;
  /**
   * The full constructor always starts this as a fresh empty ArrayList, so instances never share
   * it. It is left out of equals, hashCode and toString, so two objects that differ only in these
   * entries compare equal.
   */
  private List<Money> amounts;

  public BudgetCategoryDetails() {
    // 524287 is 2^19 - 1, which sets all nineteen mask bits, so every null or zero passed here is
    // replaced. Ids become 0, names become empty strings and the type becomes the Income ordinal.
    // Icon id, color and both period fields become -1, both dates take the current time, and both
    // Money values become 0.0 with an empty code. Because the dates are taken at construction, two
    // no-arg instances compare equal only if they were created in the same millisecond.
    this(0L, null, null, 0, 0L, null, 0L, null, null, null, false, null, null, 0L, 0, 0, 0.0D, 0.0D, 0.0D, 524287,
        (DefaultConstructorMarker) null);
  }

  public BudgetCategoryDetails(long categoryId, String categoryGId, String categoryName, int categoryType, long
      categoryIconId, String categoryIconName, long categoryIconColor, Date categoryCreatedDate, Date
      categoryUpdatedDate, Integer categoryParentId, boolean categoryArchived, Money categoryTotalAmount, Money
      categoryAmount, long budgetId, int budgetPeriodMonthOfYear, int budgetPeriodYear, double assignedBudgetAmount,
      double usedBudgetAmount, double availableBudgetAmount) {
    // The six checks run before any assignment, so a rejected null leaves no partly built object.
    // categoryIconName and categoryParentId are not checked and may be null.
    Intrinsics.checkNotNullParameter(categoryGId, "categoryGId");
    Intrinsics.checkNotNullParameter(categoryName, "categoryName");
    Intrinsics.checkNotNullParameter(categoryCreatedDate, "categoryCreatedDate");
    Intrinsics.checkNotNullParameter(categoryUpdatedDate, "categoryUpdatedDate");
    Intrinsics.checkNotNullParameter(categoryTotalAmount, "categoryTotalAmount");
    Intrinsics.checkNotNullParameter(categoryAmount, "categoryAmount");
    this.categoryId = categoryId;
    this.categoryGId = categoryGId;
    this.categoryName = categoryName;
    this.categoryType = categoryType;
    this.categoryIconId = categoryIconId;
    this.categoryIconName = categoryIconName;
    this.categoryIconColor = categoryIconColor;
    this.categoryCreatedDate = categoryCreatedDate;
    this.categoryUpdatedDate = categoryUpdatedDate;
    this.categoryParentId = categoryParentId;
    this.categoryArchived = categoryArchived;
    this.categoryTotalAmount = categoryTotalAmount;
    this.categoryAmount = categoryAmount;
    this.budgetId = budgetId;
    this.budgetPeriodMonthOfYear = budgetPeriodMonthOfYear;
    this.budgetPeriodYear = budgetPeriodYear;
    this.assignedBudgetAmount = assignedBudgetAmount;
    this.usedBudgetAmount = usedBudgetAmount;
    this.availableBudgetAmount = availableBudgetAmount;
    this.amounts = new ArrayList<>();
  }

  // Each set bit in mask replaces the matching argument with its default value.
  public BudgetCategoryDetails(long categoryId, String categoryGId, String categoryName, int categoryType, long categoryIconId, String categoryIconName, long categoryIconColor, Date categoryCreatedDate, Date categoryUpdatedDate, Integer categoryParentId, boolean categoryArchived, Money categoryTotalAmount, Money categoryAmount, long budgetId, int budgetPeriodMonthOfYear, int budgetPeriodYear, double assignedBudgetAmount, double usedBudgetAmount, double availableBudgetAmount, int mask, DefaultConstructorMarker marker) {
    // Bit 2^n stands for the n-th parameter counting from zero. For example, mask 8 | 16384 =
    // 16392 keeps every argument except categoryType, which becomes the Income ordinal, and
    // budgetPeriodMonthOfYear, which becomes -1. The marker argument only gives this constructor a
    // distinct signature and is not read.
    this(
      (mask & 1) != 0 ? 0L : categoryId,
      (mask & 2) != 0 ? "" : categoryGId,
      (mask & 4) != 0 ? "" : categoryName,
      (mask & 8) != 0 ? TransactionType.Income.ordinal() : categoryType,
      (mask & 16) != 0 ? -1L : categoryIconId,
      (mask & 32) != 0 ? null : categoryIconName,
      (mask & 64) != 0 ? -1L : categoryIconColor,
      (mask & 128) != 0 ? new Date() : categoryCreatedDate,
      (mask & 256) != 0 ? new Date() : categoryUpdatedDate,
      (mask & 512) != 0 ? null : categoryParentId,
      (mask & 1024) != 0 ? false : categoryArchived,
      (mask & 2048) != 0 ? new Money(0.0D, "") : categoryTotalAmount,
      (mask & 4096) != 0 ? new Money(0.0D, "") : categoryAmount,
      (mask & 8192) != 0 ? 0L : budgetId,
      (mask & 16384) != 0 ? -1 : budgetPeriodMonthOfYear,
      (mask & 32768) != 0 ? -1 : budgetPeriodYear,
      (mask & 65536) != 0 ? 0.0D : assignedBudgetAmount,
      (mask & 131072) != 0 ? 0.0D : usedBudgetAmount,
      (mask & 262144) != 0 ? 0.0D : availableBudgetAmount);
  }

  /**
   * Appends to the same list that getAmounts returns. Null is rejected and duplicates are kept.
   * Because the list is outside equals and hashCode, adding never changes either result.
   */
  public final void addAmount(Money amount) {
    Intrinsics.checkNotNullParameter(amount, "amount");
    this.amounts.add(amount);
  }

  public final double getAssignedBudgetAmount() {
    return this.assignedBudgetAmount;
  }

  public final long getBudgetId() {
    return this.budgetId;
  }

  public final Money getCategoryAmount() {
    return this.categoryAmount;
  }

  public final boolean isCategoryArchived() {
    return this.categoryArchived;
  }

  public final long getCategoryIconColor() {
    return this.categoryIconColor;
  }

  public final String getCategoryIconName() {
    return this.categoryIconName;
  }

  public final long getCategoryId() {
    return this.categoryId;
  }

  public final String getCategoryName() {
    return this.categoryName;
  }

  public final Money getCategoryTotalAmount() {
    return this.categoryTotalAmount;
  }

  public final int getCategoryType() {
    return this.categoryType;
  }

  /**
   * Returns the live list, not a copy, so entries added or removed through it are the same ones
   * addAmount works on.
   */
  public final List<Money> getAmounts() {
    return this.amounts;
  }

  public final void setAssignedBudgetAmount(double assignedBudgetAmount) {
    this.assignedBudgetAmount = assignedBudgetAmount;
  }

  public final void setAvailableBudgetAmount(double availableBudgetAmount) {
    this.availableBudgetAmount = availableBudgetAmount;
  }

  public final void setBudgetId(long budgetId) {
    this.budgetId = budgetId;
  }

  public final void setBudgetPeriodMonthOfYear(int budgetPeriodMonthOfYear) {
    this.budgetPeriodMonthOfYear = budgetPeriodMonthOfYear;
  }

  public final void setBudgetPeriodYear(int budgetPeriodYear) {
    this.budgetPeriodYear = budgetPeriodYear;
  }

  /**
   * Compares the nineteen constructor fields in declaration order and stops at the first
   * difference. Doubles go through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
   * Money and Date fields use their own equals.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BudgetCategoryDetails)) {
      return false;
    } else {
      BudgetCategoryDetails details = (BudgetCategoryDetails)other;
      if (this.categoryId != details.categoryId) {
        return false;
      } else if (!Intrinsics.areEqual(this.categoryGId, details.categoryGId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.categoryName, details.categoryName)) {
        return false;
      } else if (this.categoryType != details.categoryType) {
        return false;
      } else if (this.categoryIconId != details.categoryIconId) {
        return false;
      } else if (!Intrinsics.areEqual(this.categoryIconName, details.categoryIconName)) {
        return false;
      } else if (this.categoryIconColor != details.categoryIconColor) {
        return false;
      } else if (!Intrinsics.areEqual(this.categoryCreatedDate, details.categoryCreatedDate)) {
        return false;
      } else if (!Intrinsics.areEqual(this.categoryUpdatedDate, details.categoryUpdatedDate)) {
        return false;
      } else if (!Intrinsics.areEqual(this.categoryParentId, details.categoryParentId)) {
        return false;
      } else if (this.categoryArchived != details.categoryArchived) {
        return false;
      } else if (!Intrinsics.areEqual(this.categoryTotalAmount, details.categoryTotalAmount)) {
        return false;
      } else if (!Intrinsics.areEqual(this.categoryAmount, details.categoryAmount)) {
        return false;
      } else if (this.budgetId != details.budgetId) {
        return false;
      } else if (this.budgetPeriodMonthOfYear != details.budgetPeriodMonthOfYear) {
        return false;
      } else if (this.budgetPeriodYear != details.budgetPeriodYear) {
        return false;
      } else if (Double.compare(this.assignedBudgetAmount, details.assignedBudgetAmount) != 0) {
        return false;
      } else if (Double.compare(this.usedBudgetAmount, details.usedBudgetAmount) != 0) {
        return false;
      } else if (Double.compare(this.availableBudgetAmount, details.availableBudgetAmount) != 0) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Folds the same fields as equals, in the same order, with multiplier 31. The two nullable
   * fields, categoryIconName and categoryParentId, add 0 when null. The other reference fields are
   * dereferenced directly; this relies on the constructor's null checks and on there being no
   * setters for those fields.
   */
  public int hashCode() {
    int result = ((Long.hashCode(this.categoryId) * 31 + this.categoryGId.hashCode()) * 31 + this.categoryName.hashCode
        ()) * 31 + this.categoryType;
    result = (result * 31 + Long.hashCode(this.categoryIconId)) * 31;
    String iconName = this.categoryIconName;
    int fieldHash = iconName == null ? 0 : iconName.hashCode();
    int partial = ((((result + fieldHash) * 31 + Long.hashCode(this.categoryIconColor)) * 31 + this.categoryCreatedDate
        .hashCode()) * 31 + this.categoryUpdatedDate.hashCode()) * 31;
    Integer parentId = this.categoryParentId;
    fieldHash = parentId == null ? 0 : parentId.hashCode();
    partial = partial + fieldHash;
    return ((((((((partial * 31 + Boolean.hashCode(this.categoryArchived)) * 31 + this.categoryTotalAmount.hashCode
        ()) * 31 + this.categoryAmount.hashCode()) * 31 + Long.hashCode(this.budgetId)) * 31 + this.budgetPeriodMonthOfYear)
        * 31 + this.budgetPeriodYear) * 31 + Double.hashCode(this.assignedBudgetAmount)) * 31 + Double.hashCode
        (this.usedBudgetAmount)) * 31 + Double.hashCode(this.availableBudgetAmount);
  }

  /**
   * Lists the fields in the same order as equals and leaves out the amounts list; nullable fields
   * print as null.
   */
  public String toString() {
    return "BudgetCategoriesDetails(categoryId=" + this.categoryId + ", categoryGId=" + this.categoryGId + ", " +
        "categoryName=" + this.categoryName + ", categoryType=" + this.categoryType + ", categoryIconId=" + this.categoryIconId + ", categoryIconName=" + this.categoryIconName + ", categoryIconColor=" + this.categoryIconColor + ", categoryCreatedDate=" + this.categoryCreatedDate + ", categoryUpdatedDate=" + this.categoryUpdatedDate + ", categoryParentId=" + this.categoryParentId + ", categoryArchived=" + this.categoryArchived + ", categoryTotalAmount=" + this.categoryTotalAmount + ", categoryAmount=" + this.categoryAmount + ", budgetId=" + this.budgetId + ", budgetPeriodMonthOfYear=" + this.budgetPeriodMonthOfYear + ", budgetPeriodYear=" + this.budgetPeriodYear + ", assignedBudgetAmount=" + this.assignedBudgetAmount + ", usedBudgetAmount=" + this.usedBudgetAmount + ", availableBudgetAmount=" + this.availableBudgetAmount + ')';
  }
}
