// Java-callable front for androidx.compose.ui.graphics.Color members whose JVM names carry inline-class
// mangling (Color.Companion getters, box-impl, copy, compositeOver): a Color is a long to Java.
package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object ColorJava {
    @JvmStatic @JvmName("black") fun black(): Color = Color.Black
    @JvmStatic @JvmName("blue") fun blue(): Color = Color.Blue
    @JvmStatic @JvmName("darkGray") fun darkGray(): Color = Color.DarkGray
    @JvmStatic @JvmName("gray") fun gray(): Color = Color.Gray
    @JvmStatic @JvmName("lightGray") fun lightGray(): Color = Color.LightGray
    @JvmStatic @JvmName("red") fun red(): Color = Color.Red
    @JvmStatic @JvmName("transparent") fun transparent(): Color = Color.Transparent
    @JvmStatic @JvmName("unspecified") fun unspecified(): Color = Color.Unspecified
    @JvmStatic @JvmName("white") fun white(): Color = Color.White

    /** The Color object for a color value (box-impl). */
    @JvmStatic @JvmName("box")
    fun box(color: Color): Color? = color

    /** color.copy(alpha = alpha), the other channels kept. */
    @JvmStatic @JvmName("copy")
    fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    @JvmStatic @JvmName("compositeOver")
    fun compositeOver(color: Color, background: Color): Color = color.compositeOver(background)
}
