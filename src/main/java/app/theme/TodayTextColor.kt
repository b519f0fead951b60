package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppColors

// The calendar's (app.calendar.compose) colour of today's date, the palette's accent.
@Composable
fun todayTextColor(): Color = Color(AppColors.getAccentColor().toULong())
