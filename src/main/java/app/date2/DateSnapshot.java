/*
 * Holds an immutable month-day-year triple that can be rebuilt into a Calendar, ordered
 * chronologically and compared or hashed by value.
 */
package app.date2;

import calendar.CalendarUtils;

import java.util.Calendar;
import java.util.Locale;

public final class DateSnapshot {

  private final int month;

  private final int day;

  private final int year;

  public DateSnapshot(int month, int day, int year) {
    this.month = month;
    this.day = day;
    this.year = year;
  }

  /**
   * Starts from a Calendar for the current moment in the default locale and sets only year, month
   * and day through CalendarUtils; no other field is touched here.
   */
  public final Calendar toCalendar() {
    int newMonth = this.month;
    int newDay = this.day;
    int newYear = this.year;
    Calendar calendar = Calendar.getInstance(Locale.getDefault());
    CalendarUtils.setYear(calendar, newYear);
    CalendarUtils.setMonth(calendar, newMonth);
    CalendarUtils.setDayOfMonth(calendar, newDay);
    return calendar;
  }

  /**
   * Orders by year, then month, then day, and returns only -1, 0 or 1; for example month 12, day
   * 31, year 2020 against month 1, day 1, year 2021 gives -1 because the year decides first.
   */
  public final int compareTo(DateSnapshot other) {
    if (this.month == other.month && this.year == other.year && this.day == other.day) {
      return 0;
    } else {
      return this.year < other.year ?
        -1 :
        this.year == other.year && this.month < other.month ?
          -1 :
          this.year == other.year && this.month == other.month && this.day < other.day ?
            -1 :
            1;
    }
  }

  public final int getDay() {
    return this.day;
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
      if (other instanceof DateSnapshot) {
        DateSnapshot snapshot = (DateSnapshot)other;
        // All three fields must match, and an object of any other type is never equal.
        if (this.month == snapshot.month & this.day == snapshot.day & this.year == snapshot.year) {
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
    int day = this.day;
    int year = this.year;
    // Equal snapshots hash alike; month 2, day 3, year 2020 gives (2*31+3)*31+2020 = 4035.
    return (month * 31 + day) * 31 + year;
  }

  @Override
  public String toString() {
    return "DateSnapshot(month=" + this.month + ", day=" + this.day + ", year=" + this.year + ')';
  }
}
