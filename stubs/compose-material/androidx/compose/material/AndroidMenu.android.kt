// Stands for Compose Material (not served here): DropdownMenu and DropdownMenuItem, on material3's menu.
@file:JvmName("AndroidMenu_androidKt")

package androidx.compose.material

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * Drawn in material3's default menu shape and elevation; only the colour comes from the Material
 * theme's surface.
 */
@Composable
@JvmName("DropdownMenu")
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit
) = androidx.compose.material3.DropdownMenu(
    expanded, onDismissRequest, modifier, offset, scrollState, properties,
    containerColor = MaterialTheme.colors.surface, content = content
)

/**
 * The whole row goes into material3's text slot, so it takes material3's label text style rather
 * than Material's menu item style.
 */
@Composable
fun DropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) = androidx.compose.material3.DropdownMenuItem(
    text = { Row(verticalAlignment = Alignment.CenterVertically, content = content) },
    onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = contentPadding,
    interactionSource = interactionSource
)
