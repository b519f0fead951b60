/*
 * Converts a Date to a UTC ISO 8601 string, building a new formatter on each call, and converts a
 * Boolean to 1 or 0.
 */
package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** ISO 8601 in UTC, e.g. 2024-05-01T10:00:00.000Z. */
fun Date.formatIso8601(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)

fun Boolean.toInt(): Int = if (this) 1 else 0
