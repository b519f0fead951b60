package app.time

import java.util.Date

/** DateExtensionsKt's month and year of a date, as the Kotlin functions app.time's callers import. */

fun getMonthOfDate(date: Date): Int = DateExtensionsKt.getMonthOfDate(date)

fun getYearOfDate(date: Date): Int = DateExtensionsKt.getYearOfDate(date)
