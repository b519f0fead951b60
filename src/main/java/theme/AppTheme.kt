package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The theme's colours by role, as the Compose screens read them (AppTheme.toolbarColor() in
 * app.dashboard DashboardScreen).
 */
object AppTheme {
    /** The top bars' background: AppColors.topBarBackground. */
    @Composable
    fun toolbarColor(): Color = AppColors.topBarBackground

    /** The icons' colour, the theme's default text colour, as compiled code reads it (the composer handed over). */
    fun iconColor(composer: androidx.compose.runtime.Composer, changed: Int): Long = ColorApp.INSTANCE.getDefaultTextColor(composer, changed)
}
