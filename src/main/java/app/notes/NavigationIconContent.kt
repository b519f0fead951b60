/*
 * Draws a back-arrow icon button that runs the supplied click action.
 */
package app.notes

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Кнопка навигации в верхней панели.
 */
public class NavigationIconContent(private val onClick: () -> Unit) {

    @Composable
    public fun buildNavigationIcon() {
        // Each tap calls onClick, and the button does no navigation of its own.
        IconButton(onClick = onClick) {
            // contentDescription is null, so the arrow has no text label of its own.
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}
