/*
 * Builds a 48dp square, centred box that acts as a button. combinedClickable gives it both a click
 * and a long click. Its ripple is unbounded with a 24dp radius, half the box size, so the pressed
 * highlight is a circle just filling the box.
 */
package app.appbar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The app bar's settings button (more.MoreScreen's app bar calls it as AppBarKt.settingsButton):
 * an icon button, like IconButton's parameters, that also answers a long press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun settingsButton(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // Role.Button gives accessibility services the button role, and enabled = false turns off both
    // the click and the long click.
    Box(
        modifier.size(48.dp).combinedClickable(
            interactionSource = interactionSource, indication = ripple(bounded = false, radius = 24.dp),
            enabled = enabled, role = Role.Button, onLongClick = onLongClick, onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) { content() }
}
