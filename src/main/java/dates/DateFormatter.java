/*
 * Builds the dates the money screens use from Calendar and DateUtils: the current month's bounds
 * in the device's time zone, fixed outer bounds for "all time", and labels formatted for the
 * device locale. today, defaultPeriodStart and formatDate simply return what now, periodStart and
 * format give.
 */
package dates;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Dates the money screens query and show: now, the default period (the current month), the
 * "all time" bounds, and a date-and-time label.
 */
public final class DateFormatter {
    /**
     * The epoch and the largest Date value bound an "all time" query.
     */
    private static final Date MIN_DATE = new Date(0L);
    private static final Date MAX_DATE = new Date(Long.MAX_VALUE);

    private DateFormatter() {
    }

    public static boolean isSameDay(Date date, Date other) {
        // If either date is null the result is false rather than an exception.
        return date != null && other != null && app.time.DateMathKt.isSameDay(date.getTime(), other.getTime());
    }

    public static Date now() {
        return new Date();
    }

    public static Date periodStart() {
        Calendar calendar = Calendar.getInstance();
        // Rewinds the current local time to midnight on the first day of the month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date periodEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(periodStart());
        calendar.add(Calendar.MONTH, 1);
        // One millisecond before the next month's start, so a query inclusive at both ends covers
        // the month exactly: from the 1st at 00:00:00.000 to the last day at 23:59:59.999.
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    public static Date getMinDate() {
        return MIN_DATE;
    }

    public static Date getMaxDate() {
        return MAX_DATE;
    }

    /** When the app was first installed, in milliseconds since the epoch. */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // The checked lookup failure for the app's own package is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String formatDateAndTime(Context context, Date date) {
        // Shows date, time and year in the device's locale and 12/24-hour setting; format below
        // drops the time.
        return DateUtils.formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String format(Context context, Date date) {
        return DateUtils.formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static Date today() {
        return now();
    }

    public static Date defaultPeriodStart() {
        return periodStart();
    }

    public static String formatDate(Context context, Date date) {
        return format(context, date);
    }
}
