package format

import android.content.Context
import android.text.format.DateUtils
import java.util.Date

object DateFormatter {
    /** The date in the device's style: day and month, the year when includeYear (or forceYear) asks, the time when withTime. */
    @JvmStatic
    fun format(context: Context, date: Date, forceYear: Boolean, includeYear: Boolean, withTime: Boolean = false, abbreviated: Boolean = false): String {
        var flags = DateUtils.FORMAT_SHOW_DATE
        flags = flags or if (forceYear || includeYear) DateUtils.FORMAT_SHOW_YEAR else DateUtils.FORMAT_NO_YEAR
        if (withTime) flags = flags or DateUtils.FORMAT_SHOW_TIME
        if (abbreviated) flags = flags or DateUtils.FORMAT_ABBREV_MONTH
        return DateUtils.formatDateTime(context, date.time, flags)
    }
}
