// Stands for Compose Material (not served here): the Typography of the theme.
package androidx.compose.material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Builds each of the thirteen styles from a weight, a size and a letter spacing, then gives every
 * style that has no font family the default family; the mask constructor turns set bits into those
 * same defaults. Unlike Compose Material's Typography, this class has no copy, equals or hashCode.
 */
class Typography(
    defaultFontFamily: FontFamily = FontFamily.Default,
    h1: TextStyle = style(FontWeight.Light, 96, -1.5),
    h2: TextStyle = style(FontWeight.Light, 60, -0.5),
    h3: TextStyle = style(FontWeight.Normal, 48, 0.0),
    h4: TextStyle = style(FontWeight.Normal, 34, 0.25),
    h5: TextStyle = style(FontWeight.Normal, 24, 0.0),
    h6: TextStyle = style(FontWeight.Medium, 20, 0.15),
    subtitle1: TextStyle = style(FontWeight.Normal, 16, 0.15),
    subtitle2: TextStyle = style(FontWeight.Medium, 14, 0.1),
    body1: TextStyle = style(FontWeight.Normal, 16, 0.5),
    body2: TextStyle = style(FontWeight.Normal, 14, 0.25),
    button: TextStyle = style(FontWeight.Medium, 14, 1.25),
    caption: TextStyle = style(FontWeight.Normal, 12, 0.4),
    overline: TextStyle = style(FontWeight.Normal, 10, 1.5)
) {
    val h1 = h1.withFamily(defaultFontFamily)
    val h2 = h2.withFamily(defaultFontFamily)
    val h3 = h3.withFamily(defaultFontFamily)
    val h4 = h4.withFamily(defaultFontFamily)
    val h5 = h5.withFamily(defaultFontFamily)
    val h6 = h6.withFamily(defaultFontFamily)
    val subtitle1 = subtitle1.withFamily(defaultFontFamily)
    val subtitle2 = subtitle2.withFamily(defaultFontFamily)
    val body1 = body1.withFamily(defaultFontFamily)
    val body2 = body2.withFamily(defaultFontFamily)
    val button = button.withFamily(defaultFontFamily)
    val caption = caption.withFamily(defaultFontFamily)
    val overline = overline.withFamily(defaultFontFamily)

    /** The constructor as Java compiled against its defaults calls it: nulls where the mask marks a default. */
    constructor(
        defaultFontFamily: FontFamily?, h1: TextStyle?, h2: TextStyle?, h3: TextStyle?, h4: TextStyle?,
        h5: TextStyle?, h6: TextStyle?, subtitle1: TextStyle?, subtitle2: TextStyle?, body1: TextStyle?,
        body2: TextStyle?, button: TextStyle?, caption: TextStyle?, overline: TextStyle?, defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        given(defaults, 0, defaultFontFamily) ?: FontFamily.Default,
        given(defaults, 1, h1) ?: style(FontWeight.Light, 96, -1.5),
        given(defaults, 2, h2) ?: style(FontWeight.Light, 60, -0.5),
        given(defaults, 3, h3) ?: style(FontWeight.Normal, 48, 0.0),
        given(defaults, 4, h4) ?: style(FontWeight.Normal, 34, 0.25),
        given(defaults, 5, h5) ?: style(FontWeight.Normal, 24, 0.0),
        given(defaults, 6, h6) ?: style(FontWeight.Medium, 20, 0.15),
        given(defaults, 7, subtitle1) ?: style(FontWeight.Normal, 16, 0.15),
        given(defaults, 8, subtitle2) ?: style(FontWeight.Medium, 14, 0.1),
        given(defaults, 9, body1) ?: style(FontWeight.Normal, 16, 0.5),
        given(defaults, 10, body2) ?: style(FontWeight.Normal, 14, 0.25),
        given(defaults, 11, button) ?: style(FontWeight.Medium, 14, 1.25),
        given(defaults, 12, caption) ?: style(FontWeight.Normal, 12, 0.4),
        given(defaults, 13, overline) ?: style(FontWeight.Normal, 10, 1.5)
    )
}

private fun <T> given(defaults: Int, bit: Int, value: T?): T? = if (defaults and (1 shl bit) != 0) null else value

private fun style(weight: FontWeight, size: Int, spacing: Double) =
    TextStyle(fontWeight = weight, fontSize = size.sp, letterSpacing = spacing.sp)

private fun TextStyle.withFamily(family: FontFamily) = if (fontFamily != null) this else copy(fontFamily = family)

internal val LocalTypography = staticCompositionLocalOf { Typography() }
