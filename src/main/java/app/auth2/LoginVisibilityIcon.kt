/*
 * Draws an outlined visibility icon whose image and accessibility description both follow the
 * shared visible flag. Because drawIcon reads that MutableState during composition, a change to
 * it, such as one from VisibilityToggleAction, recomposes the icon.
 */
package app.auth2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.res.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff

class LoginVisibilityIcon(private val visible: MutableState<Boolean>) {

    @Composable
    fun drawIcon() {
        // True shows the crossed-out VisibilityOff image and false shows Visibility, so the icon
        // pictures the result of the next toggle.
        val icon = if (visible.value) Icons.Outlined.VisibilityOff else Icons.Outlined.Visibility
        val description = if (visible.value) stringResource(StringRes.visibleIconDescription) else stringResource(
            StringRes.hiddenIconDescription)

        Icon(imageVector = icon, contentDescription = description)
    }
}
