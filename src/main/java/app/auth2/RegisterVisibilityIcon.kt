/*
 * Renders the same state-driven visibility icon as LoginVisibilityIcon. The image and the
 * description are chosen from one MutableState, and reading it inside drawIcon makes Compose
 * redraw the icon whenever the flag flips.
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

class RegisterVisibilityIcon(private val visible: MutableState<Boolean>) {

    @Composable
    fun drawIcon() {
        val icon = if (visible.value) Icons.Outlined.VisibilityOff else Icons.Outlined.Visibility
        // When visible is true the description is visibleIconDescription, paired with the
        // VisibilityOff image; when false it is hiddenIconDescription with Visibility.
        val description = if (visible.value) stringResource(StringRes.visibleIconDescription) else stringResource(
            StringRes.hiddenIconDescription)

        Icon(imageVector = icon, contentDescription = description)
    }
}
