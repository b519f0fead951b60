// Stands for Compose Material (not served here): FloatingActionButton and its elevation, on material3's FAB.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
interface FloatingActionButtonElevation {
    val defaultElevation: Dp
    val pressedElevation: Dp
}

object FloatingActionButtonDefaults {
    /**
     * hoveredElevation and focusedElevation are ignored, so material3's own defaults serve those
     * states; in Material they set the elevation while the button is hovered or focused.
     */
    @Composable
    @JvmName("elevation")
    fun elevation(
        defaultElevation: Dp = 6.dp,
        pressedElevation: Dp = 12.dp,
        hoveredElevation: Dp = 8.dp,
        focusedElevation: Dp = 8.dp
    ): FloatingActionButtonElevation = remember(defaultElevation, pressedElevation) {
        object : FloatingActionButtonElevation {
            override val defaultElevation = defaultElevation
            override val pressedElevation = pressedElevation
        }
    }
}

@Composable
@JvmName("FloatingActionButton")
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = CircleShape,
    backgroundColor: Color = MaterialTheme.colors.secondary,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    content: @Composable () -> Unit
) = androidx.compose.material3.FloatingActionButton(
    onClick, modifier, shape, backgroundColor, contentColor,
    androidx.compose.material3.FloatingActionButtonDefaults.elevation(elevation.defaultElevation, elevation.pressedElevation),
    interactionSource, content
)
