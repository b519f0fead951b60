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
