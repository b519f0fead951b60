/*
 * Extension and top-level date helpers that hand each call unchanged to app.time.DateExtensionsKt,
 * so callers in this package can use them as Kotlin extensions; every result comes from there.
 */
package time

import app.time.DateExtensionsKt
import java.util.Date

fun Date.startOfDay(): Date = DateExtensionsKt.startOfDay(this)

fun Date.endOfDay(): Date = DateExtensionsKt.endOfDay(this)

fun formatMonthYear(date: Date): String = DateExtensionsKt.formatMonthYear(date)

fun getDayOfMonthValue(date: Date): Int = DateExtensionsKt.getDayOfMonthValue(date)

fun getDaysInMonth(date: Date): Int = DateExtensionsKt.getDaysInMonth(date)

fun getMonthOfDate(date: Date): Int = DateExtensionsKt.getMonthOfDate(date)

fun getYearOfDate(date: Date): Int = DateExtensionsKt.getYearOfDate(date)
