/*
 * Static Calendar field accessors that Java calls as plain static methods; each getter reads and
 * each setter writes one field of the given Calendar, with months zero-based as Calendar numbers
 * them.
 */
package calendar

import java.util.Calendar

object CalendarUtils {
    @JvmStatic fun getYear(calendar: Calendar): Int = calendar.get(Calendar.YEAR)
    /**
     * Returns 0 for January and 11 for December.
     */
    @JvmStatic fun getMonth(calendar: Calendar): Int = calendar.get(Calendar.MONTH)
    @JvmStatic fun getDayOfMonth(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_MONTH)
    // The setters app.date2.DateSnapshot.toCalendar calls, in the same numbering as the getters.
    @JvmStatic fun setYear(calendar: Calendar, year: Int) = calendar.set(Calendar.YEAR, year)
    @JvmStatic fun setMonth(calendar: Calendar, month: Int) = calendar.set(Calendar.MONTH, month)
    @JvmStatic fun setDayOfMonth(calendar: Calendar, day: Int) = calendar.set(Calendar.DAY_OF_MONTH, day)
}
