package theme

import androidx.compose.ui.graphics.Color

/** Written for the gap: the accent the features list (FeaturesScreen) tints switched-on rows with: AppColors' accent. */
fun accentColor(): Color = Color(AppColors.getAccentColor().toULong())
