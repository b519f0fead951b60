// Stands for Compose Material (not served here): Button, OutlinedButton and TextButton, on material3's buttons.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// In all three, elevation and colors only keep their places in the compiled callers' argument lists; every caller
// leaves them out, and the theme's colours are used.

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: Any? = null,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: Any? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp, 8.dp),
    content: @Composable RowScope.() -> Unit
) = androidx.compose.material3.Button(
    onClick, modifier, enabled, shape,
    androidx.compose.material3.ButtonDefaults.buttonColors(
        MaterialTheme.colors.primary, MaterialTheme.colors.onPrimary
    ),
    border = border, contentPadding = contentPadding, interactionSource = interactionSource, content = content
)

/**
 * As with Button above, the label takes material3's text style and minimum size rather than
 * Material's, and disabled colours come from material3's defaults.
 */
@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: Any? = null,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.12f)),
    colors: Any? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp, 8.dp),
    content: @Composable RowScope.() -> Unit
) = androidx.compose.material3.OutlinedButton(
    onClick, modifier, enabled, shape,
    androidx.compose.material3.ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colors.primary),
    border = border, contentPadding = contentPadding, interactionSource = interactionSource, content = content
)

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: Any? = null,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: Any? = null,
    contentPadding: PaddingValues = PaddingValues(8.dp, 8.dp),
    content: @Composable RowScope.() -> Unit
) = androidx.compose.material3.TextButton(
    onClick, modifier, enabled, shape,
    androidx.compose.material3.ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.primary),
    border = border, contentPadding = contentPadding, interactionSource = interactionSource, content = content
)
