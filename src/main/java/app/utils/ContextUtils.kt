package app.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.util.Calendar
import java.util.Date

/** The activity behind a context (a Compose LocalContext may wrap it); null when there is none. */
fun Context.findActivity(): Activity? {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** The start of the date's day in local time, so that two dates compare by day. */
fun truncateToDay(date: Date): Date = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.time
