// Stands for Compose Material (not served here): Slider, on material3's Slider.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** colors keeps its place in the compiled caller's argument list; the caller leaves it out. */
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: Any? = null
) = androidx.compose.material3.Slider(
    value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
    androidx.compose.material3.SliderDefaults.colors(
        thumbColor = MaterialTheme.colors.primary, activeTrackColor = MaterialTheme.colors.primary
    ),
    interactionSource
)
