package calendar

import java.util.Calendar

object CalendarUtils {
    @JvmStatic fun getYear(calendar: Calendar): Int = calendar.get(Calendar.YEAR)
    @JvmStatic fun getMonth(calendar: Calendar): Int = calendar.get(Calendar.MONTH)
    @JvmStatic fun getDayOfMonth(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_MONTH)
}
