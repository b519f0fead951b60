/*
 * Immutable month-and-year value with field-based equality and hashing, usable as a key that
 * ignores the day.
 */
package app.date2;

public final class MonthSnapshot {

  private final int month;

  private final int year;

  public MonthSnapshot(int month, int year) {
    this.month = month;
    this.year = year;
  }

  public final int getMonth() {
    return this.month;
  }

  public final int getYear() {
    return this.year;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MonthSnapshot) {
        MonthSnapshot snapshot = (MonthSnapshot)other;
        // Both month and year must match, and an object of any other type is never equal.
        if (this.month == snapshot.month & this.year == snapshot.year) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int month = this.month;
    int year = this.year;
    // Month 4, year 2021 hashes to 4*31+2021 = 2145, and equal snapshots always hash alike.
    return month * 31 + year;
  }

  @Override
  public String toString() {
    return "MonthSnapshot(month=" + this.month + ", year=" + this.year + ')';
  }
}
