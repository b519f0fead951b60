// Stands for Compose Material (not served here): ListItem, on material3's ListItem.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * singleLineSecondaryText is ignored; in Material it helps choose the item's layout and height.
 */
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = null,
    secondaryText: @Composable (() -> Unit)? = null,
    singleLineSecondaryText: Boolean = true,
    overlineText: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    text: @Composable () -> Unit
) = androidx.compose.material3.ListItem(
    headlineContent = text, modifier = modifier, overlineContent = overlineText, supportingContent = secondaryText,
    leadingContent = icon, trailingContent = trailing,
    colors = androidx.compose.material3.ListItemDefaults.colors(containerColor = Color.Transparent)
)
