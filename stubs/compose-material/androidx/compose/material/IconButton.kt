// Stands for Compose Material (not served here): IconButton, on material3's IconButton.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Disabled, Material sets LocalContentAlpha to ContentAlpha.disabled; this stub does not.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) = androidx.compose.material3.IconButton(onClick, modifier, enabled, interactionSource = interactionSource, content = content)
