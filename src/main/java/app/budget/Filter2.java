/*
 * Bundles selection criteria: a list of budget ids, a list of category ids and a month-and-year
 * Period. The three-argument constructor rejects nulls. The mask constructor fills flagged
 * arguments with a fresh empty ArrayList or a Period of -1 and -1, and the no-arg constructor
 * flags all three. Equality and hashing depend on list contents and Period fields, which stay
 * mutable through the stored list objects and the Period setters.
 */
package app.budget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Filter2 {
  public static final FilterDefaults DEFAULTS = new FilterDefaults((DefaultConstructorMarker)null);
  public static final int LIMIT = 8;
  /**
   * Both lists are stored as passed, not copied, so later changes to the caller's list show up in
   * this filter's equals and hashCode.
   */
  private List<Long> budgetIds;
  private List<Long> categoryIds;
  private Period period;

  public Filter2() {
    this(null, null, null, 7, (DefaultConstructorMarker)null);
  }

  public Filter2(List<Long> budgetIds, List<Long> categoryIds, Period period) {
    Intrinsics.checkNotNullParameter(budgetIds, "budgetIds");
    Intrinsics.checkNotNullParameter(categoryIds, "categoryIds");
    Intrinsics.checkNotNullParameter(period, "period");
    this.budgetIds = budgetIds;
    this.categoryIds = categoryIds;
    this.period = period;
  }

  // Each set bit in mask replaces the matching argument with its default value.
  public Filter2(List<Long> budgetIds, List<Long> categoryIds, Period period, int mask, DefaultConstructorMarker marker) {
    // New lists on every call mean default filters never share a list instance. Period(0, 0, 3,
    // null) sets both period bits and so yields month -1 and year -1.
    this((mask & 1) != 0 ? new ArrayList<>() : budgetIds, (mask & 2) != 0 ? new ArrayList<>() : categoryIds, (mask & 4) != 0 ? new Period(0, 0, 3, (DefaultConstructorMarker)null) : period);
  }

  public final List<Long> getCategoryIds() {
    return this.categoryIds;
  }

  public final Period getPeriod() {
    return this.period;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Filter2)) {
      return false;
    } else {
      Filter2 filter = (Filter2)other;
      if (!Intrinsics.areEqual(this.budgetIds, filter.budgetIds)) {
        return false;
      } else if (!Intrinsics.areEqual(this.categoryIds, filter.categoryIds)) {
        return false;
      } else if (!Intrinsics.areEqual(this.period, filter.period)) {
        return false;
      } else {
        return true;
      }
    }
  }

  public int hashCode() {
    return (this.budgetIds.hashCode() * 31 + this.categoryIds.hashCode()) * 31 + this.period.hashCode();
  }

  public String toString() {
    return "Filter(budgetIds=" + this.budgetIds + ", categoryIds=" + this.categoryIds + ", period=" + this.period + ')';
  }

  public static final class FilterDefaults {
    private FilterDefaults() {
    }

    public FilterDefaults(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * A month-and-year pair that defaults to -1 and -1. Its setters can change it after it is placed
   * in a Filter2, which changes that filter's equals and hashCode.
   */
  public static final class Period {
    private int monthOfYear;
    private int year;

    public Period() {
      this(0, 0, 3, (DefaultConstructorMarker)null);
    }

    public Period(int monthOfYear, int year) {
      super();
      this.monthOfYear = monthOfYear;
      this.year = year;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Period(int monthOfYear, int year, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? -1 : monthOfYear, (mask & 2) != 0 ? -1 : year);
    }

    public final int getMonthOfYear() {
      return this.monthOfYear;
    }

    public final int getYear() {
      return this.year;
    }

    public final void setMonthOfYear(int monthOfYear) {
      this.monthOfYear = monthOfYear;
    }

    public final void setYear(int year) {
      this.year = year;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Period)) {
        return false;
      } else {
        Period period = (Period)other;
        if (this.monthOfYear != period.monthOfYear) {
          return false;
        } else {
          return this.year == period.year;
        }
      }
    }

    public int hashCode() {
      // For example, month 3 and year 2024 give 3 * 31 + 2024 = 2117, and the default -1, -1 gives
      // -32. Distinct pairs can collide: month 0 with year 31 and month 1 with year 0 both give
      // 31.
      return this.monthOfYear * 31 + this.year;
    }

    public String toString() {
      return "Period(monthOfYear=" + this.monthOfYear + ", year=" + this.year + ')';
    }
  }
}
