@file:JvmName("AccentColor")

package theme

import androidx.compose.ui.graphics.Color

// The Kotlin screens' accentColor() (an enabled feature's icon and border, a picked label's
// check), the palette's green accent.
fun accentColor(): Color = Color(AppColors.getAccentColor().toULong())
