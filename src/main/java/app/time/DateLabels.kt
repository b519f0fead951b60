package app.time

import android.content.Context
import android.text.format.DateUtils
import java.util.Date

/** Kotlin top-level names for the date helpers Kotlin callers import from app.time. */
fun formatDateLabel(date: Date, context: Context, showTime: Boolean = false): String =
    DateExtensionsKt.formatDateLabel(date, context, false, false) +
        if (showTime) ", " + DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_SHOW_TIME) else ""

fun startOfDayOf(date: Date): Date = DateExtensionsKt.startOfDay(date)

fun Date.plusDay(): Date = DateExtensionsKt.plusDay(this)

// The names the comments list and the calendar (app.compose.people, app.calendar.compose) call.
/** A comment's time: its date label, with the time of day when [showTime]. */
fun Date.toDisplayString(context: Context, showTime: Boolean = false): String = formatDateLabel(this, context, showTime)
fun Date.formatDateTime(context: Context): String = formatDateLabel(this, context, true)
fun Date.isToday(): Boolean = DateExtensionsKt.isToday(this)
fun Date.startOfDay(): Date = DateExtensionsKt.startOfDay(this)
fun Date.endOfDay(): Date = DateExtensionsKt.endOfDay(this)
