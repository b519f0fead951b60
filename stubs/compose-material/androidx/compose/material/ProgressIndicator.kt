// Stands for Compose Material (not served here): LinearProgressIndicator, on material3's.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = 0.24f),
    strokeCap: StrokeCap = StrokeCap.Butt
) = androidx.compose.material3.LinearProgressIndicator({ progress }, modifier, color, backgroundColor, strokeCap)
