/*
 * Extension-style helpers on Date and Calendar: shifting by a day, week, month or year, snapping
 * to the start or end of a day, week, month or year, reading calendar fields, and forwarding
 * comparisons and formatting to DateMathKt as epoch millis. The plain-named shift and snap methods
 * rewrite the Date they are given and return that same object, while the get-prefixed snap methods
 * build a new Date from a private Calendar helper and leave the argument alone. Every Calendar
 * created here comes from Calendar.getInstance, so results follow the default time zone, locale
 * and first day of week. The month, week and year end methods first choose the target day and then
 * finish through endOfDay.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class DateExtensionsKt {
    /**
     * Compares calendar dates only, so any time of day on the day after today counts; the check
     * runs against the current clock in DateMathKt.
     */
    public static final boolean isTomorrow(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.isTomorrow(date.getTime());
    }

    public static final boolean isYesterday(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.isYesterday(date.getTime());
    }

    public static final String formatMonthYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.formatMonthYear(date.getTime());
    }

    /**
     * Mutates the argument: the caller's Date ends up one calendar day later and is returned.
     * Calendar.add keeps the local wall-clock time across a daylight-saving change, which adding
     * 86,400,000 ms would not.
     */
    public static final Date plusDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    /**
     * The arguments are swapped on the way down, so startMillis is the start and this date the
     * end. The result is whole elapsed days plus one: start and end 36 hours apart give 1 + 1 = 2,
     * and equal instants give 1.
     */
    public static final long countDaysInclusive(Date date, long startMillis) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.countDaysInclusive(startMillis, date.getTime());
    }

    /**
     * Rewrites the argument to the last day of its month at 23:59:59.999. For 10 February 2024
     * that is 29 February 2024, because getActualMaximum accounts for leap years.
     */
    public static final Date endOfMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        date.setTime(endOfMonthCalendar(date).getTimeInMillis());
        return endOfDay(date);
    }

    /**
     * Rewrites the argument to the sixth day after the locale's first day of its week, at
     * 23:59:59.999.
     */
    public static final Date endOfWeek(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        date.setTime(endOfWeekCalendar(date).getTimeInMillis());
        return endOfDay(date);
    }

    /**
     * The time fields are zeroed before the day of year moves to the last one (365 or 366).
     * endOfDay then sets the final time, so the result is the last millisecond of the year.
     */
    public static final Date endOfYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        date.setTime(calendar.getTimeInMillis());
        return endOfDay(date);
    }

    /**
     * Moves the calendar to Long.MAX_VALUE millis, the latest instant a long can hold; fields read
     * afterward describe that far-future date.
     */
    public static final void setMaxTime(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        calendar.setTimeInMillis(Long.MAX_VALUE);
    }

    /**
     * Mutates the argument. Calendar.add clamps the day to the new month's length, so 31 January
     * becomes 28 or 29 February, and a later minusMonth does not bring back the 31st.
     */
    public static final Date plusMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    /**
     * Shifts the given Calendar itself, not a copy.
     */
    public static final void plusMonthInPlace(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        calendar.add(Calendar.MONTH, 1);
    }

    /**
     * Mutates the argument, moving it seven days forward at the same local time.
     */
    public static final Date plusWeek(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.WEEK_OF_YEAR, 1);
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    /**
     * Mutates the argument; 29 February plus one year is clamped to 28 February.
     */
    public static final Date plusYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, 1);
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    /**
     * Mutates the argument, moving it one calendar day back at the same local time.
     */
    public static final Date minusDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    /**
     * The shift happens on a temporary Calendar through minusMonthInPlace and is then copied back
     * into the argument. As with plusMonth the day is clamped, so 31 March becomes 28 or 29
     * February.
     */
    public static final Date minusMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Intrinsics.checkNotNull(calendar);
        minusMonthInPlace(calendar);
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    public static final void minusMonthInPlace(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        calendar.add(Calendar.MONTH, -1);
    }

    /**
     * Mutates the argument, moving it seven days back.
     */
    public static final Date minusWeek(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    public static final Date minusYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, -1);
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    /**
     * Rewrites the argument to the 1st of its month, and startOfDay then sets it to midnight.
     */
    public static final Date startOfMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        date.setTime(startOfMonthCalendar(date).getTimeInMillis());
        return startOfDay(date);
    }

    /**
     * Rewrites the argument to the locale's first day of its week at midnight. In a Monday-first
     * locale, a Wednesday goes back to the Monday before it.
     */
    public static final Date startOfWeek(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        date.setTime(startOfWeekCalendar(date).getTimeInMillis());
        return startOfDay(date);
    }

    /**
     * Moves the date to day one of its year with the time zeroed; startOfDay then applies midnight
     * again to the written-back Date.
     */
    public static final Date startOfYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        date.setTime(calendar.getTimeInMillis());
        return startOfDay(date);
    }

    /**
     * Mutates and returns the argument, set to 23:59:59.999 of its own day. The end-of-month, week
     * and year methods all finish here.
     */
    public static final Date endOfDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        date.setTime(endOfDayCalendar(date).getTimeInMillis());
        return date;
    }

    /**
     * Mutates the argument to 00:00:00.000 of its local day. HOUR_OF_DAY is the 24-hour field, so
     * an afternoon time does not keep a 12-hour offset.
     */
    public static final Date startOfDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    /**
     * Checks that the Date and Context are non-null and passes them to DateMathKt.formatDateLabel
     * in swapped order.
     */
    public static final String formatDateLabel(Date date, android.content.Context context, boolean includeYearIfNotCurrent, boolean forceFullDate) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return DateMathKt.formatDateLabel(context, date, includeYearIfNotCurrent, forceFullDate);
    }

    /**
     * Default-argument bridge: bit 2 of mask resets includeYearIfNotCurrent to false and bit 4
     * resets forceFullDate to false. For example, mask 6 calls formatDateLabel(date, context,
     * false, false).
     */
    public static String formatDateLabel$default(Date date, android.content.Context context, boolean includeYearIfNotCurrent, boolean forceFullDate, int mask, Object obj) {
        return formatDateLabel(date, context, (mask & 2) != 0 ? false : includeYearIfNotCurrent, (mask & 4) != 0 ? false : forceFullDate);
    }

    /**
     * Widens the int to long. The int range caps input at 2,147,483,647 ms, about 24.8 days.
     */
    public static final String formatDurationInt(int millis, android.content.Context context, boolean alwaysSeconds, boolean foldDaysIntoHours) {
        return formatDuration(millis, context, alwaysSeconds, foldDaysIntoHours);
    }

    /**
     * True when both instants fall in the same calendar year in the default time zone.
     */
    public static final boolean isSameYear(Date date, long referenceMillis) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.isSameYear(date.getTime(), referenceMillis);
    }

    /**
     * Reorders the arguments for DateMathKt.formatDuration, which puts context first.
     */
    public static final String formatDuration(long millis, android.content.Context context, boolean alwaysSeconds, boolean foldDaysIntoHours) {
        return DateMathKt.formatDuration(context, millis, alwaysSeconds, foldDaysIntoHours);
    }

    /**
     * Both year and month must match, so January of two different years is not the same month.
     */
    public static final boolean isSameMonth(Date date, long referenceMillis) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.isSameMonth(date.getTime(), referenceMillis);
    }

    /**
     * Default-argument bridge: bit 1 of mask passes a null context, bit 2 turns alwaysSeconds on
     * and bit 4 turns foldDaysIntoHours off. For example, mask 7 calls formatDuration(millis,
     * null, true, false).
     */
    public static String formatDuration$default(long millis, android.content.Context context, boolean alwaysSeconds, boolean foldDaysIntoHours, int mask, Object obj) {
        return formatDuration(millis, (mask & 1) != 0 ? null : context, (mask & 2) != 0 ? true : alwaysSeconds, (mask & 4) != 0 ? false : foldDaysIntoHours);
    }

    /**
     * Compares year, month and day of month, not a 24-hour window, so 23:59 and 00:01 of the next
     * day are different days.
     */
    public static final boolean isSameDay(Date date, long referenceMillis) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.isSameDay(date.getTime(), referenceMillis);
    }

    /**
     * Returns the year of this date as text.
     */
    public static final String formatYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.formatYear(date.getTime());
    }

    /**
     * One-based day of month in the default time zone.
     */
    public static final int getDayOfMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the same value as getDayOfMonth.
     */
    public static final int getDayOfMonthValue(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * One-based day of year, up to 366 in leap years.
     */
    public static final int getDayOfYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Non-mutating counterpart of endOfMonth: the Calendar's getTime yields a new Date, and
     * endOfDay mutates only that new object.
     */
    public static final Date getEndOfMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Date time = endOfMonthCalendar(date).getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return endOfDay(time);
    }

    /**
     * Builds a Calendar at midnight on the last day of the date's month. The cleared minute,
     * second and millisecond fields count as zero when the time is computed.
     */
    private static final Calendar endOfMonthCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Intrinsics.checkNotNull(calendar);
        return calendar;
    }

    /**
     * Non-mutating counterpart of endOfWeek; only the newly built Date is set to 23:59:59.999.
     */
    public static final Date getEndOfWeek(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Date time = endOfWeekCalendar(date).getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return endOfDay(time);
    }

    /**
     * Starts from the week's first day and adds six days of year. This carries across month and
     * year boundaries, so a week starting 29 December ends 4 January.
     */
    private static final Calendar endOfWeekCalendar(Date date) {
        Calendar calendar = startOfWeekCalendar(date);
        Calendar endOfWeek = Calendar.getInstance();
        endOfWeek.setTime(calendar.getTime());
        endOfWeek.set(Calendar.HOUR_OF_DAY, 0);
        endOfWeek.clear(Calendar.MINUTE);
        endOfWeek.clear(Calendar.SECOND);
        endOfWeek.clear(Calendar.MILLISECOND);
        endOfWeek.add(Calendar.DAY_OF_YEAR, 6);
        Intrinsics.checkNotNull(endOfWeek);
        return endOfWeek;
    }

    /**
     * Actual length of the date's month, 28 to 31, leap years included.
     */
    public static final int getDaysInMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar.MONTH is zero-based, so January gives 0 and December gives 11.
     */
    public static final int getMonth(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        return calendar.get(Calendar.MONTH);
    }

    public static final int getMonthOfDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Intrinsics.checkNotNull(calendar);
        return getMonth(calendar);
    }

    /**
     * Non-mutating counterpart of startOfMonth, returning a new Date at midnight on the 1st.
     */
    public static final Date getStartOfMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Date time = startOfMonthCalendar(date).getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return startOfDay(time);
    }

    /**
     * Builds a Calendar at midnight on the 1st of the date's month, with the cleared fields
     * counting as zero.
     */
    private static final Calendar startOfMonthCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Intrinsics.checkNotNull(calendar);
        return calendar;
    }

    /**
     * Non-mutating counterpart of startOfWeek.
     */
    public static final Date getStartOfWeek(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Date time = startOfWeekCalendar(date).getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return startOfDay(time);
    }

    /**
     * Setting DAY_OF_WEEK to getFirstDayOfWeek stays within the current week and picks its first
     * day, which depends on the default locale. With Sunday first, Saturday 9 March 2024 moves
     * back to Sunday 3 March.
     */
    private static final Calendar startOfWeekCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        Intrinsics.checkNotNull(calendar);
        return calendar;
    }

    /**
     * Returns a new Date at 23:59:59.999 of the same day and leaves the argument untouched.
     */
    public static final Date getEndOfDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Date time = endOfDayCalendar(date).getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * HOUR_OF_DAY 23 is the 24-hour field, so the result is 11 PM whatever the AM/PM of the input.
     */
    private static final Calendar endOfDayCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // The millisecond field gets 999, so the result is the last millisecond before midnight.
        calendar.set(Calendar.MILLISECOND, 999);
        Intrinsics.checkNotNull(calendar);
        return calendar;
    }

    /**
     * Calendar year field, read from the given Calendar.
     */
    public static final int getYear(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        return calendar.get(Calendar.YEAR);
    }

    public static final int getYearOfDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Intrinsics.checkNotNull(calendar);
        return getYear(calendar);
    }

    /**
     * The last day is the one whose day of month equals the month's actual maximum, so 29 February
     * 2024 qualifies and 28 February 2024 does not.
     */
    public static final boolean isLastDayOfMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.isLastDayOfMonth(date.getTime());
    }

    public static final boolean isLastDayOfYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.isLastDayOfYear(date.getTime());
    }

    public static final boolean isFirstDayOfMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.isFirstDayOfMonth(date.getTime());
    }

    /**
     * Day of year must equal the calendar's actual minimum for that field.
     */
    public static final boolean isFirstDayOfYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.isFirstDayOfYear(date.getTime());
    }

    /**
     * Delegates to Android's DateUtils.isToday against the current time.
     */
    public static final boolean isToday(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateMathKt.isToday(date.getTime());
    }
}
