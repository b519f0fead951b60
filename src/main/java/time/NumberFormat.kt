/*
 * Lets a Float call app.time's toDegreeString as its own extension.
 */
package time

import app.time.NumberFormatKt

fun Float.toDegreeString(): String = NumberFormatKt.toDegreeString(this)
