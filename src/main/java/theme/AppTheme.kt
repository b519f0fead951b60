package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Written for the gap: the theme's colours by role, as the Compose screens read them (AppTheme.toolbarColor() in
 * app.dashboard DashboardScreen).
 */
object AppTheme {
    /** The top bars' background: AppColors.topBarBackground. */
    @Composable
    fun toolbarColor(): Color = AppColors.topBarBackground
}
