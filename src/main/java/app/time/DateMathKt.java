/*
 * Calendar arithmetic on epoch milliseconds: same-day, same-month and same-year tests, first-day
 * and last-day checks, relative-day tests against the current clock, elapsed-unit counts, and text
 * for durations, months, years and relative date labels. Each test builds Calendars with
 * Calendar.getInstance and compares fields, so results follow the default time zone. hasSameYear,
 * hasSameMonth and hasSameDate are the shared comparison primitives. formatDateLabel calls back
 * into DateExtensionsKt for its yesterday, today and tomorrow checks, which in turn reach
 * isDayOffsetFromNow and isToday here.
 */
package app.time;

import android.content.Context;
import android.icu.text.DateFormat;
import android.os.Build;
import android.text.format.DateUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import calendar.CalendarUtils;
import format.DateFormatter;
import app.res.StringRes;

public final class DateMathKt {
    /**
     * Shifts a Calendar at the current instant by dayAdjustment calendar days and checks whether
     * dateMillis falls on that date. With now on 1 March 2024 and an adjustment of -1, any time on
     * 29 February 2024 matches.
     */
    public static final boolean isDayOffsetFromNow(long dateMillis, int dayAdjustment) {
        boolean sameDate;
        Calendar relativeDate = Calendar.getInstance();
        relativeDate.add(Calendar.DAY_OF_MONTH, dayAdjustment);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        Intrinsics.checkNotNull(relativeDate);
        Intrinsics.checkNotNull(calendar);
        sameDate = hasSameDate(relativeDate, calendar);
        return sameDate;
    }

    /**
     * Compares day of month alone; it only means the same date once year and month are known to
     * match, as hasSameDate ensures.
     */
    private static final boolean hasSameDayOfMonth(Calendar calendar, Calendar cal2) {
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int otherDayOfMonth = cal2.get(Calendar.DAY_OF_MONTH);
        return dayOfMonth == otherDayOfMonth;
    }

    /**
     * Compares the zero-based month field only, ignoring the year.
     */
    private static final boolean hasSameMonth(Calendar calendar, Calendar cal2) {
        return calendar.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
    }

    public static final boolean isSameYear(long dateMillis, long dateMillis2) {
        boolean sameYear;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(dateMillis2);
        Intrinsics.checkNotNull(calendar);
        Intrinsics.checkNotNull(calendar2);
        sameYear = hasSameYear(calendar, calendar2);
        return sameYear;
    }

    private static final boolean hasSameYear(Calendar calendar, Calendar cal2) {
        return calendar.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }

    /**
     * The year check is needed because hasSameMonth alone would match March of any two years.
     */
    public static final boolean isSameMonth(long dateMillis, long dateMillis2) {
        boolean sameMonth;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(dateMillis2);
        Intrinsics.checkNotNull(calendar);
        Intrinsics.checkNotNull(calendar2);
        sameMonth = hasSameYear(calendar, calendar2) && hasSameMonth(calendar, calendar2);
        return sameMonth;
    }

    public static final boolean isSameDay(long dateMillis, long dateMillis2) {
        boolean sameDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(dateMillis2);
        Intrinsics.checkNotNull(calendar);
        Intrinsics.checkNotNull(calendar2);
        sameDate = hasSameDate(calendar, calendar2);
        return sameDate;
    }

    /**
     * Year, month and day of month must all match; the day is compared only after year and month
     * agree.
     */
    private static final boolean hasSameDate(Calendar calendar, Calendar cal2) {
        boolean sameYear;
        boolean sameMonth;
        boolean sameDayOfMonth;
        sameYear = hasSameYear(calendar, cal2);
        sameMonth = hasSameMonth(calendar, cal2);
        if (sameYear && sameMonth) {
            sameDayOfMonth = hasSameDayOfMonth(calendar, cal2);
            if (sameDayOfMonth) {
                return true;
            }
        }
        return false;
    }

    // Builds a compact duration with Cyrillic unit suffixes (years, days, hours, minutes, optionally seconds).
    // When foldDaysIntoHours is set, the largest unit is hours and days are counted into them.
    public static final String formatDuration(Context context, long millis, boolean alwaysSeconds, boolean foldDaysIntoHours) {
        // Every unit is derived from the same millis by truncating division. For 90,061,000 ms,
        // totalSeconds is 90,061, totalMinutes 1,501, totalHours 25 and days 1.
        long totalSeconds = millis / 1000;
        // The same 60 serves as both seconds per minute and minutes per hour in the remainders
        // below.
        long secondsPerMinute = 60;
        long totalMinutes = totalSeconds / secondsPerMinute;
        long totalHours = totalSeconds / 3600;
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        long daysPerYear = 365;
        // Years use a flat 365 days, so 400 days give 1 year and 35 days.
        long years = days / daysPerYear;
        // When alwaysSeconds is off the pattern has no seconds slot, and String.format ignores the
        // seconds argument that is still passed.
        String secondsPattern = alwaysSeconds ? " %01d\u0441" : "";
        // With folding, 90,061,000 ms shows as 25 hours, 1 minute and 1 second instead of 1 day, 1
        // hour, 1 minute and 1 second.
        if (foldDaysIntoHours) {
            String result;
            // 3,600,000 ms is one hour. Below it only minutes and seconds are shown, so 125,000 ms
            // gives 2 minutes and 5 seconds.
            if (millis >= 3600000L) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                result = String.format("%01d\u0447 %01d\u043c" + secondsPattern,
                        Arrays.copyOf(new Object[] {Long.valueOf(totalHours), Long.valueOf(totalMinutes % secondsPerMinute), Long.valueOf(totalSeconds % secondsPerMinute)}, 3));
                Intrinsics.checkNotNullExpressionValue(result, "format(...)");
            } else {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                result = String.format("%01d\u043c" + secondsPattern,
                        Arrays.copyOf(new Object[] {Long.valueOf(totalMinutes), Long.valueOf(totalSeconds % secondsPerMinute)}, 2));
                Intrinsics.checkNotNullExpressionValue(result, "format(...)");
            }
            return result;
        }
        String result;
        // Branches go from the largest unit down, and the first threshold reached picks the
        // pattern; smaller units appear as remainders of the next larger one. Negative millis fail
        // every threshold and land in the minutes branch.
        if (days >= 365L) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            result = String.format("%01d\u0433 %01d\u0434 %01d\u0447 %01d\u043c" + secondsPattern,
                    Arrays.copyOf(new Object[] {Long.valueOf(years), Long.valueOf(days % daysPerYear), Long.valueOf(totalHours % 24),
                    Long.valueOf(totalMinutes % secondsPerMinute), Long.valueOf(totalSeconds % secondsPerMinute)}, 5));
            Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        } else if (millis >= 86400000L) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            result = String.format("%01d\u0434 %01d\u0447 %01d\u043c" + secondsPattern,
                    Arrays.copyOf(new Object[] {Long.valueOf(days), Long.valueOf(totalHours % 24), Long.valueOf(totalMinutes % secondsPerMinute),
                    Long.valueOf(totalSeconds % secondsPerMinute)}, 4));
            Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        } else if (millis >= 3600000L) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            result = String.format("%01d\u0447 %01d\u043c" + secondsPattern,
                    Arrays.copyOf(new Object[] {Long.valueOf(totalHours), Long.valueOf(totalMinutes % secondsPerMinute), Long.valueOf(totalSeconds % secondsPerMinute)}, 3));
            Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        } else {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            result = String.format("%01d\u043c" + secondsPattern,
                    Arrays.copyOf(new Object[] {Long.valueOf(totalMinutes), Long.valueOf(totalSeconds % secondsPerMinute)}, 2));
            Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        }
        return result;
    }

    /**
     * Truncates toward zero on raw milliseconds, not calendar days. Dates 47 hours apart give 1,
     * and a dateTwo earlier than dateOne gives a negative count.
     */
    public static final int daysBetween(Date dateOne, Date dateTwo) {
        Intrinsics.checkNotNullParameter(dateOne, "dateOne");
        Intrinsics.checkNotNullParameter(dateTwo, "dateTwo");
        return (int) ((dateTwo.getTime() - dateOne.getTime()) / ((long) 86400000));
    }

    /**
     * Signed: negative when endMillis is before startMillis.
     */
    public static final long millisBetween(long startMillis, long endMillis) {
        return endMillis - startMillis;
    }

    /**
     * Truncates toward zero, so 119,999 ms gives 1 minute.
     */
    public static final int minutesBetween(long startMillis, long endMillis) {
        return (int) (millisBetween(startMillis, endMillis) / ((long) 60000));
    }

    public static final int minutesBetweenDates(Date dateOne, Date dateTwo) {
        Intrinsics.checkNotNullParameter(dateOne, "dateOne");
        Intrinsics.checkNotNullParameter(dateTwo, "dateTwo");
        return minutesBetween(dateOne.getTime(), dateTwo.getTime());
    }

    /**
     * Compares against the month's actual length, so the 30th is the last day of April but not of
     * May.
     */
    public static final boolean isLastDayOfMonth(long dateMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        return calendar.get(Calendar.DAY_OF_MONTH) == calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static final boolean isLastDayOfYear(long dateMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        return calendar.get(Calendar.DAY_OF_YEAR) == calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
    }

    /**
     * The first day is whatever getActualMinimum reports for the calendar, which is 1 for a
     * Gregorian calendar.
     */
    public static final boolean isFirstDayOfMonth(long dateMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        return calendar.get(Calendar.DAY_OF_MONTH) == calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
    }

    public static final boolean isFirstDayOfYear(long dateMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        return calendar.get(Calendar.DAY_OF_YEAR) == calendar.getActualMinimum(Calendar.DAY_OF_YEAR);
    }

    public static final boolean isToday(long dateMillis) {
        return DateUtils.isToday(dateMillis);
    }

    /**
     * One calendar day ahead of now, compared by date rather than by a 24-hour window.
     */
    public static final boolean isTomorrow(long dateMillis) {
        return isDayOffsetFromNow(dateMillis, 1);
    }

    public static final boolean isYesterday(long dateMillis) {
        return isDayOffsetFromNow(dateMillis, -1);
    }

    /**
     * android.icu DateFormat exists only from API level N (24), hence the version check. Below it
     * the fallback prints the raw zero-based month number and the year, giving "0 2024" for
     * January 2024.
     */
    public static final String formatMonthYear(long dateMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        Calendar now = Calendar.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intrinsics.checkNotNull(calendar);
            int year = CalendarUtils.getYear(calendar);
            Intrinsics.checkNotNull(now);
            String formatted;
            // The year is only shown when it differs from the current one
            if (year == CalendarUtils.getYear(now)) {
                // "MMMM" is an ICU skeleton for the full month name in the default locale; "yMMMM"
                // adds the year in locale order.
                formatted = DateFormat.getPatternInstance("MMMM").format(calendar.getTime());
                Intrinsics.checkNotNull(formatted);
            } else {
                formatted = DateFormat.getPatternInstance("yMMMM").format(calendar.getTime());
                Intrinsics.checkNotNull(formatted);
            }
            return formatted;
        }
        return calendar.get(Calendar.MONTH) + " " + calendar.get(Calendar.YEAR);
    }

    /**
     * Truncated whole days plus one, so equal instants give 1 and instants 47 hours apart give 2.
     */
    public static final long countDaysInclusive(long startMillis, long endMillis) {
        return TimeUnit.MILLISECONDS.toDays(endMillis - startMillis) + 1L;
    }

    /**
     * The checks run in the order yesterday, today, tomorrow. A match puts the localized word and
     * a comma before the formatted date, passing true as the third formatter argument. Otherwise
     * forceYear goes in that position and no prefix is added.
     */
    public static final String formatDateLabel(Context context, Date date, boolean includeYear, boolean forceYear) {
        String string;
        String format;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        if (DateExtensionsKt.isYesterday(date)) {
            string = context.getString(StringRes.yesterday);
            format = DateFormatter.format(context, date, true, includeYear, false, false);
            return string + ", " + format;
        }
        if (DateExtensionsKt.isToday(date)) {
            string = context.getString(StringRes.today);
            format = DateFormatter.format(context, date, true, includeYear, false, false);
            return string + ", " + format;
        }
        if (DateExtensionsKt.isTomorrow(date)) {
            string = context.getString(StringRes.tomorrow);
            format = DateFormatter.format(context, date, true, includeYear, false, false);
            return string + ", " + format;
        }
        return DateFormatter.format(context, date, forceYear, includeYear, false, false);
    }

    /**
     * Returns the year that CalendarUtils.getYear reads from a Calendar at dateMillis, as decimal
     * text.
     */
    public static final String formatYear(long dateMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        Calendar.getInstance();
        Intrinsics.checkNotNull(calendar);
        return String.valueOf(CalendarUtils.getYear(calendar));
    }
}
