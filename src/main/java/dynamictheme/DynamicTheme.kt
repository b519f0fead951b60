package dynamictheme

import android.content.Context
import android.os.Build
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/** Colours (and typography) taken from the system's dynamic palette; null where the system has none. */
class DynamicThemeResult(val colors: Colors?, val typography: Typography?)

object DynamicTheme {
    /** The system accent palette (Android 12 and later) as Material colours; before that, nothing. */
    @JvmStatic
    fun create(context: Context, darkTheme: Boolean = false, withTypography: Boolean = false): DynamicThemeResult {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return DynamicThemeResult(null, null)
        fun color(id: Int) = Color(context.getColor(id))
        val primary = color(if (darkTheme) android.R.color.system_accent1_200 else android.R.color.system_accent1_600)
        val variant = color(if (darkTheme) android.R.color.system_accent1_400 else android.R.color.system_accent1_800)
        val secondary = color(if (darkTheme) android.R.color.system_accent2_200 else android.R.color.system_accent2_600)
        val colors = if (darkTheme) darkColors(primary = primary, primaryVariant = variant, secondary = secondary)
        else lightColors(primary = primary, primaryVariant = variant, secondary = secondary)
        return DynamicThemeResult(colors, if (withTypography) Typography() else null)
    }
}
