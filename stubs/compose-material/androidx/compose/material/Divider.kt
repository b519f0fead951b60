// Stands for Compose Material (not served here): Divider, on material3's HorizontalDivider.
package androidx.compose.material

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@JvmName("Divider")
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp
) = androidx.compose.material3.HorizontalDivider(
    if (startIndent.value != 0f) modifier.padding(start = startIndent) else modifier, thickness, color
)
