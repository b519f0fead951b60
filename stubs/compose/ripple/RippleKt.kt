// Java-callable front for material-ripple's rememberRipple, whose JVM name carries inline-class mangling: ui.components.
// IconLongButtonKt calls it as ripple.RippleKt with the radius as a plain float (Dp) and the colour as its packed long.
// It hands the same values on (Color.Unspecified when the colour is left at its default).
@file:JvmName("RippleKt")

package ripple

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.rememberRipple as materialRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("DEPRECATION_ERROR", "DEPRECATION")
@Composable
fun rememberRipple(bounded: Boolean = true, radius: Float = Float.NaN, color: Long = Color.Unspecified.value.toLong()): Indication =
    materialRipple(bounded, radius.dp, Color(color.toULong()))
