/*
 * Renders an icon button that shows the shared icon content from PersonEditScreenSingletons and
 * calls the back callback when clicked.
 */
package app.compose.people

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class BackButtonContent(
    private val onBack: () -> Unit,
) {
    @Composable
    fun Content() {
        IconButton(
            content = PersonEditScreenSingletons.instance.iconContent,
            onClick = { onBack() }
        )
    }
}
