/*
 * Supplies the app bar actions: renderAppBar, called in the bar's RowScope, draws the popup menu
 * button for the held view model.
 */
package app.notes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.main.MainViewModel

// App bar actions: popup menu button
class AppBarContent(private val viewModel: MainViewModel) {
    @Composable
    fun renderAppBar(rowScope: RowScope) {
        showPopupMenuButton(viewModel)
    }
}
