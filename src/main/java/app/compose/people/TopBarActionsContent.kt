/*
 * Adds the person popup menu button to the top bar row, or adds nothing when the view model is
 * null.
 */
package app.compose.people

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.main.MainViewModel

class TopBarActionsContent(
    private val model: MainViewModel?,
) {
    @Composable
    fun RowScope.Content() {
        model?.let {
            personPopupMenuButton(it)
        }
    }
}
