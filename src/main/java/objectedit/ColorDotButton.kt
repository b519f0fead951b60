/*
 * Draws the status color dot inside an icon button whose click does nothing, so tapping it changes
 * no state.
 */
package objectedit

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ColorDotButton(
    private val colorIndex: MutableState<Int>
) {
    @Composable
    fun renderContent() {
        IconButton(
            onClick = EmptyAction::execute
        ) {
            ColorDotContent(colorIndex).renderContent()
        }
    }

}
