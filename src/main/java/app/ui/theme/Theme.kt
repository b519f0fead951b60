package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.AppColors
import theme.Style
import theme.ThemeColors

// The theme names the people screen and the call record editor read, from the theme package's
// palette (a call's type colours as the call record rows pick them: incoming/marks green, outgoing blue, missed red).

@Composable
fun secondaryTextColor(): Color = Color(AppColors.getSubTitleColor(currentComposer, 0).toULong())

@Composable
fun secondary(): Color = secondaryTextColor()

@Composable
fun infoIconColor(): Color = Color(ThemeColors.INSTANCE.iconTint(currentComposer, 0).toULong())

val PositiveColor: Color get() = Color(AppColors.getGreenColor().toULong())
val OutgoingCallColor: Color get() = Color(AppColors.getBlueColor().toULong())
val MissedCallColor: Color get() = Color(AppColors.getRedColor().toULong())
val FavoriteColor: Color get() = Color(AppColors.getOrangeColor().toULong())

/** The list rows' title styles (theme.Style's). */
object AppTypography {
    val rowTitle: TextStyle @Composable get() = Style.INSTANCE.buildRowTitleStyle(currentComposer, 0)
    val rowTitleV2: TextStyle @Composable get() = Style.INSTANCE.buildRowTitleStyleV2(currentComposer, 0)
}
