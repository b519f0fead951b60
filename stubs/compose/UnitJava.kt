// Java-callable front for androidx.compose.ui.unit members whose JVM names carry inline-class mangling
// (Dp.constructor-impl, TextUnit.Companion.getUnspecified-XSAIIZE): Dp is a float and TextUnit a long to Java.
package compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

object DpJava {
    @JvmStatic @JvmName("dp")
    fun dp(value: Float): Dp = Dp(value)
}

object TextUnitJava {
    @JvmStatic @JvmName("unspecified")
    fun unspecified(): TextUnit = TextUnit.Unspecified
}
