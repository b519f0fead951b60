// Stands for Compose Material (not served here): the Colors palette, lightColors/darkColors, contentColorFor.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Plain read-only values with no copy(); Material's Colors offers copy() and holds each colour in
 * snapshot state.
 */
class Colors(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getPrimaryVariant") val primaryVariant: Color,
    @get:JvmName("getSecondary") val secondary: Color,
    @get:JvmName("getSecondaryVariant") val secondaryVariant: Color,
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getSurface") val surface: Color,
    @get:JvmName("getError") val error: Color,
    @get:JvmName("getOnPrimary") val onPrimary: Color,
    @get:JvmName("getOnSecondary") val onSecondary: Color,
    @get:JvmName("getOnBackground") val onBackground: Color,
    @get:JvmName("getOnSurface") val onSurface: Color,
    @get:JvmName("getOnError") val onError: Color,
    val isLight: Boolean
)

fun lightColors(
    primary: Color = Color(0xFF6200EE), primaryVariant: Color = Color(0xFF3700B3),
    secondary: Color = Color(0xFF03DAC6), secondaryVariant: Color = Color(0xFF018786),
    background: Color = Color.White, surface: Color = Color.White, error: Color = Color(0xFFB00020),
    onPrimary: Color = Color.White, onSecondary: Color = Color.Black, onBackground: Color = Color.Black,
    onSurface: Color = Color.Black, onError: Color = Color.White
): Colors = Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
    onPrimary, onSecondary, onBackground, onSurface, onError, true)

fun darkColors(
    primary: Color = Color(0xFFBB86FC), primaryVariant: Color = Color(0xFF3700B3),
    secondary: Color = Color(0xFF03DAC6), secondaryVariant: Color = secondary,
    background: Color = Color(0xFF121212), surface: Color = Color(0xFF121212), error: Color = Color(0xFFCF6679),
    onPrimary: Color = Color.Black, onSecondary: Color = Color.Black, onBackground: Color = Color.White,
    onSurface: Color = Color.White, onError: Color = Color.Black
): Colors = Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
    onPrimary, onSecondary, onBackground, onSurface, onError, false)

/** lightColors as Java compiled against its defaults calls it: packed colours, then the mask of the left-out ones. */
fun lightColors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
    error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long,
    defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
): Colors = pick(lightColors(), defaults, primary, primaryVariant, secondary, secondaryVariant, background, surface,
    error, onPrimary, onSecondary, onBackground, onSurface, onError)

/** darkColors as Java compiled against its defaults calls it; secondaryVariant defaults to secondary. */
fun darkColors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
    error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long,
    defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
): Colors {
    val sv = if (defaults and 8 != 0 && defaults and 4 == 0) secondary else secondaryVariant
    return pick(darkColors(), defaults and (if (defaults and 4 == 0) 8.inv() else -1), primary, primaryVariant,
        secondary, sv, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError)
}

private fun pick(base: Colors, defaults: Int, vararg given: Long): Colors {
    val c = listOf(base.primary, base.primaryVariant, base.secondary, base.secondaryVariant, base.background,
        base.surface, base.error, base.onPrimary, base.onSecondary, base.onBackground, base.onSurface, base.onError)
        .mapIndexed { i, d -> if (defaults and (1 shl i) != 0) d else Color(given[i].toULong()) }
    return Colors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], base.isLight)
}

fun Colors.contentColorFor(backgroundColor: Color): Color = when (backgroundColor) {
    primary, primaryVariant -> onPrimary
    secondary, secondaryVariant -> onSecondary
    background -> onBackground
    surface -> onSurface
    error -> onError
    else -> Color.Unspecified
}

@Composable
@ReadOnlyComposable
fun contentColorFor(backgroundColor: Color): Color =
    MaterialTheme.colors.contentColorFor(backgroundColor).takeOrElse { LocalContentColor.current }

val Colors.primarySurface: Color get() = if (isLight) primary else surface

internal val LocalColors = staticCompositionLocalOf { lightColors() }
