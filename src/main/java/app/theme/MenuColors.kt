package app.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors

// The accent and secondary text colours the menu rows (app.menu MenuItemRow) read, from AppColors.
val primaryColor: Color get() = Color(AppColors.getPrimaryBaseColor().toULong())
val secondaryTextColor: Color get() = Color(AppColors.getSubTitleBaseColor().toULong())
