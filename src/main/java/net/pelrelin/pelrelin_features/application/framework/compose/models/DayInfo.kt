/*
 * Holds a dated entry with a body and an optional comment. At construction it precomputes the
 * short weekday, month and day-of-month strings from its date, using the default locale.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DayInfo(
    var id: Int,
    var dateTime: Date,
    var body: String = ""
) {
    var comment: String? = null
    private var _dayOfWeek: String = ""
    private var _dayOfMonth: String = ""
    private var _month: String = ""

    companion object {
        fun buildDayOfWeekName(currentDate: Date): String = with(currentDate) {
            return SimpleDateFormat("EE", Locale.getDefault()).format(this)
        }

        fun buildMonthName(currentDate: Date): String = with(currentDate) {
            return SimpleDateFormat("MMM", Locale.getDefault()).format(this)
        }

        fun buildDayOfMonth(currentDate: Date): String = with(currentDate) {
            return SimpleDateFormat("d", Locale.getDefault()).format(this)
        }
    }

    /**
     * This block comes after the three private fields, so their empty initialisers run first and
     * do not overwrite these values. Reassigning dateTime later leaves the derived strings
     * unchanged.
     */
    init {
        _dayOfWeek = buildDayOfWeekName(this.dateTime)
        _month = buildMonthName(this.dateTime)
        _dayOfMonth = buildDayOfMonth(this.dateTime)
    }

    val dayOfWeek get() = _dayOfWeek
    val month get() = _month
    val dayNumber get() = _dayOfMonth
}
