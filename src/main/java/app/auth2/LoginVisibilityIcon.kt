package app.auth2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.res.StringRes
import p0.a1_2
import p0.z0_2

/**
 * The icon only reads the shared state; flipping it is left to whoever else holds the same
 * MutableState.
 */
class LoginVisibilityIcon(private val visible: MutableState<Boolean>) {

    @Composable
    fun drawIcon() {
        // Keep this condition matching the description below, so the spoken label always matches
        // the shown icon.
        val icon = if (visible.value) a1_2.a(n0.a_2.b_2.a) else z0_2.a(n0.a_2.b_2.a)
        val description = if (visible.value) stringResource(StringRes.visibleIconDescription) else stringResource(
            StringRes.hiddenIconDescription)

        Icon(imageVector = icon, contentDescription = description)
    }
}
