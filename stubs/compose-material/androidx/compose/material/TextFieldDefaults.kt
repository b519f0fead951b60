// Stands for Compose Material (not served here): TextFieldDefaults and TextFieldColors, as material3's colours.
package androidx.compose.material

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * TextFieldColors here is a final class wrapping a material3 TextFieldColors, unlike Compose
 * Material, where it is an interface; both colour builders fill that wrapper through material3's
 * defaults objects.
 */
@Immutable
class TextFieldColors internal constructor(internal val colors: androidx.compose.material3.TextFieldColors)

object TextFieldDefaults {
    val TextFieldShape: Shape = RoundedCornerShape(4.dp).copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize)
    val OutlinedTextFieldShape: Shape = RoundedCornerShape(4.dp)

    /**
     * Takes six colour parameters, far fewer than Compose Material; every colour not passed on to
     * material3 below falls to material3's defaults.
     */
    @Composable
    fun textFieldColors(
        textColor: Color = LocalContentColor.current.copy(LocalContentAlpha.current),
        backgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
        focusedIndicatorColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
        unfocusedIndicatorColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.42f),
        disabledIndicatorColor: Color = unfocusedIndicatorColor.copy(alpha = ContentAlpha.disabled),
        errorIndicatorColor: Color = MaterialTheme.colors.error
    ): TextFieldColors = TextFieldColors(
        androidx.compose.material3.TextFieldDefaults.colors(
            focusedTextColor = textColor, unfocusedTextColor = textColor,
            disabledTextColor = textColor.copy(ContentAlpha.disabled),
            focusedContainerColor = backgroundColor, unfocusedContainerColor = backgroundColor,
            disabledContainerColor = backgroundColor, errorContainerColor = backgroundColor,
            cursorColor = MaterialTheme.colors.primary, errorCursorColor = MaterialTheme.colors.error,
            focusedIndicatorColor = focusedIndicatorColor, unfocusedIndicatorColor = unfocusedIndicatorColor,
            disabledIndicatorColor = disabledIndicatorColor, errorIndicatorColor = errorIndicatorColor,
            focusedLabelColor = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
            unfocusedLabelColor = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium)
        )
    )

    /**
     * Takes no arguments, unlike Compose Material's version, which lets each colour be overridden.
     */
    @Composable
    fun outlinedTextFieldColors(): TextFieldColors = TextFieldColors(
        androidx.compose.material3.OutlinedTextFieldDefaults.colors(
            focusedTextColor = LocalContentColor.current, unfocusedTextColor = LocalContentColor.current,
            cursorColor = MaterialTheme.colors.primary,
            focusedBorderColor = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
            unfocusedBorderColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
            focusedLabelColor = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
            unfocusedLabelColor = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium)
        )
    )
}
