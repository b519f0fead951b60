// Stands for Compose Material (not served here): MaterialTheme, which also sets up material3's theme from its colours.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable

object MaterialTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current
}

@Composable
fun MaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    content: @Composable () -> Unit
) {
    val scheme = if (colors.isLight) {
        androidx.compose.material3.lightColorScheme(
            primary = colors.primary, onPrimary = colors.onPrimary, secondary = colors.secondary,
            onSecondary = colors.onSecondary, background = colors.background, onBackground = colors.onBackground,
            surface = colors.surface, onSurface = colors.onSurface, error = colors.error, onError = colors.onError
        )
    } else {
        androidx.compose.material3.darkColorScheme(
            primary = colors.primary, onPrimary = colors.onPrimary, secondary = colors.secondary,
            onSecondary = colors.onSecondary, background = colors.background, onBackground = colors.onBackground,
            surface = colors.surface, onSurface = colors.onSurface, error = colors.error, onError = colors.onError
        )
    }
    // Unlike Material, which leaves LocalContentColor unprovided and merges body1 into the current
    // text style, this stub provides onBackground as content colour and body1 alone as the text
    // style.
    androidx.compose.material3.MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(
            LocalColors provides colors,
            LocalTypography provides typography,
            LocalShapes provides shapes,
            LocalContentColor provides colors.onBackground,
            LocalContentAlpha provides ContentAlpha.high,
            LocalTextStyle provides typography.body1,
            content = content
        )
    }
}
