// Stands for Compose Material (not served here): ContentAlpha and LocalContentAlpha.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.luminance

val LocalContentAlpha = compositionLocalOf { 1f }

object ContentAlpha {
    val high: Float
        @Composable @ReadOnlyComposable get() = alpha(1.00f, 0.87f)
    val medium: Float
        @Composable @ReadOnlyComposable get() = alpha(0.74f, 0.60f)
    val disabled: Float
        @Composable @ReadOnlyComposable get() = alpha(0.38f, 0.38f)

    @Composable
    @ReadOnlyComposable
    private fun alpha(highContrast: Float, lowContrast: Float): Float =
        if (MaterialTheme.colors.isLight == LocalContentColor.current.luminance() < 0.5f) highContrast else lowContrast
}
