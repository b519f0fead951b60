/*
 * Reads month, day and year from a Calendar through CalendarUtils and packs them into an immutable
 * DateSnapshot.
 */
package app.date2;

import calendar.CalendarUtils;

import java.util.Calendar;

public final class CalendarSnapshots {

  public static final DateSnapshot toSnapshot(Calendar $this$snapshot) {
    int month = CalendarUtils.getMonth($this$snapshot);
    int day = CalendarUtils.getDayOfMonth($this$snapshot);
    int year = CalendarUtils.getYear($this$snapshot);
    return new DateSnapshot(month, day, year);
  }
}
