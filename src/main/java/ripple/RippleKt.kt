@file:JvmName("RippleKt")

package ripple

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.rememberRipple as materialRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Added: ui.components.IconLongButtonKt calls rememberRipple as ripple.RippleKt with the radius as a plain float (Dp) and
// the colour as its packed long; material-ripple's own rememberRipple has a mangled JVM name Java cannot call.
// This hands the same values to it (Color.Unspecified when the colour is left at its default).
@Suppress("DEPRECATION_ERROR", "DEPRECATION")
@Composable
fun rememberRipple(bounded: Boolean = true, radius: Float = Float.NaN, color: Long = Color.Unspecified.value.toLong()): Indication =
    materialRipple(bounded, radius.dp, Color(color.toULong()))
