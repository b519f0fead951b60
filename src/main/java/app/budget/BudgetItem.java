/*
 * Holds one category's budget figures for a single month and year: assigned, used and available
 * amounts, plus two ids and a title. The full constructor rejects a null title. The mask
 * constructor substitutes defaults for flagged arguments first, and the no-arg constructor flags
 * all eight. Equality, hashing and the text form cover all eight fields. Setters change the ids,
 * the period and the assigned amount.
 */
package app.budget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetItem {
  public static final BudgetItemDefaults DEFAULTS = new BudgetItemDefaults((DefaultConstructorMarker)null);
  public static final int LIMIT = 8;
  private long id;
  private long categoryId;
  private String categoryTitle;
  private double assignedBudgetAmount;
  private double usedBudgetAmount;
  private double availableBudgetAmount;
  private int monthOfYear;
  private int year;

  public BudgetItem() {
    // 255 is 2^8 - 1, which sets all eight bits, giving ids of 0, an empty title, all three
    // amounts at 0.0, and month and year at -1.
    this(0L, 0L, null, 0.0D, 0.0D, 0.0D, 0, 0, 255, (DefaultConstructorMarker)null);
  }

  public BudgetItem(long id, long categoryId, String categoryTitle, double assignedBudgetAmount, double usedBudgetAmount, double availableBudgetAmount, int monthOfYear, int year) {
    Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
    this.id = id;
    this.categoryId = categoryId;
    this.categoryTitle = categoryTitle;
    this.assignedBudgetAmount = assignedBudgetAmount;
    this.usedBudgetAmount = usedBudgetAmount;
    this.availableBudgetAmount = availableBudgetAmount;
    this.monthOfYear = monthOfYear;
    this.year = year;
  }

  // Each set bit in mask replaces the matching argument with its default value.
  public BudgetItem(long id, long categoryId, String categoryTitle, double assignedBudgetAmount, double usedBudgetAmount, double availableBudgetAmount, int monthOfYear, int year, int mask, DefaultConstructorMarker marker) {
    // Bits 1 through 128 map to the parameters in order. For example, mask 64 | 128 = 192 keeps
    // the ids, title and amounts but sets monthOfYear and year to -1.
    this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : categoryId, (mask & 4) != 0 ? "" : categoryTitle, (mask & 8) != 0 ? 0.0D : assignedBudgetAmount, (mask & 16) != 0 ? 0.0D : usedBudgetAmount, (mask & 32) != 0 ? 0.0D : availableBudgetAmount, (mask & 64) != 0 ? -1 : monthOfYear, (mask & 128) != 0 ? -1 : year);
  }

  public final double getAssignedBudgetAmount() {
    return this.assignedBudgetAmount;
  }

  public final double getAvailableBudgetAmount() {
    return this.availableBudgetAmount;
  }

  public final long getCategoryId() {
    return this.categoryId;
  }

  public final long getId() {
    return this.id;
  }

  public final int getMonthOfYear() {
    return this.monthOfYear;
  }

  public final int getYear() {
    return this.year;
  }

  /**
   * Checks fields in declaration order and stops at the first mismatch. The amounts use
   * Double.compare, so NaN matches NaN and 0.0 differs from -0.0, which is consistent with
   * Double.hashCode in hashCode.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BudgetItem)) {
      return false;
    } else {
      BudgetItem item = (BudgetItem)other;
      if (this.id != item.id) {
        return false;
      } else if (this.categoryId != item.categoryId) {
        return false;
      } else if (!Intrinsics.areEqual(this.categoryTitle, item.categoryTitle)) {
        return false;
      } else if (Double.compare(this.assignedBudgetAmount, item.assignedBudgetAmount) != 0) {
        return false;
      } else if (Double.compare(this.usedBudgetAmount, item.usedBudgetAmount) != 0) {
        return false;
      } else if (Double.compare(this.availableBudgetAmount, item.availableBudgetAmount) != 0) {
        return false;
      } else if (this.monthOfYear != item.monthOfYear) {
        return false;
      } else {
        return this.year == item.year;
      }
    }
  }

  public final void setAssignedBudgetAmount(double assignedBudgetAmount) {
    this.assignedBudgetAmount = assignedBudgetAmount;
  }

  public final void setCategoryId(long categoryId) {
    this.categoryId = categoryId;
  }

  public final void setId(long id) {
    this.id = id;
  }

  public final void setMonthOfYear(int monthOfYear) {
    this.monthOfYear = monthOfYear;
  }

  public final void setYear(int year) {
    this.year = year;
  }

  /**
   * categoryTitle is dereferenced without a null check. This holds because only the constructor
   * sets it, and the constructor rejects null.
   */
  public int hashCode() {
    return ((((((Long.hashCode(this.id) * 31 + Long.hashCode(this.categoryId)) * 31 + this.categoryTitle.hashCode
        ()) * 31 + Double.hashCode(this.assignedBudgetAmount)) * 31 + Double.hashCode(this.usedBudgetAmount)) * 31
        + Double.hashCode(this.availableBudgetAmount)) * 31 + this.monthOfYear) * 31 + this.year;
  }

  public String toString() {
    return "BudgetItem(id=" + this.id + ", categoryId=" + this.categoryId + ", categoryTitle=" + this.categoryTitle +
        ", assignedBudgetAmount=" + this.assignedBudgetAmount + ", usedBudgetAmount=" + this.usedBudgetAmount + ", availableBudgetAmount=" + this.availableBudgetAmount + ", monthOfYear=" + this.monthOfYear + ", year=" + this.year + ')';
  }

  public static final class BudgetItemDefaults {
    private BudgetItemDefaults() {
    }

    public BudgetItemDefaults(DefaultConstructorMarker marker) {
      this();
    }
  }
}
