package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Written for the gap: the theme's colours by role, as the Compose screens read them (AppTheme.toolbarColor() in
 * app.dashboard DashboardScreen; the first commit's Java money widget, app.ui.folders.MoneyWidget, calls the others
 * with the Composer passed by hand, under their plain names).
 */
object AppTheme {
    /** The top bars' background: AppColors.topBarBackground. */
    @Composable
    fun toolbarColor(): Color = AppColors.topBarBackground

    /** A card's background in the light theme (the dark one takes the theme's surface). */
    @Composable
    @JvmName("surfaceColor")
    fun surfaceColor(): Color = AppColors.cardBackground

    /** A card's border. */
    @Composable
    @JvmName("borderColor")
    fun borderColor(): Color = AppColors.cardBorder

    /** A card's label text. */
    @Composable
    @JvmName("labelColor")
    fun labelColor(): Color = AppColors.textPrimary
}
