/*
 * Item-click callback that sets the main view model's screen state to the trends screen, first
 * hiding the bottom sheet when both scope and sheet state are present.
 */
package app.menu

import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import androidx.compose.material.ModalBottomSheetState
import app.ui.compose.hideModalBottomSheet
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

internal class NavigateToTrendsAction(
    private val scope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
    private val viewModel: MainViewModel
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        onItemClick(item)
    }

    /**
     * The clicked item is ignored, so every item leads to the same trends screen.
     */
    private fun onItemClick(item: MenuItem) {
        if (scope != null && sheetState != null) {
            hideModalBottomSheet(scope, sheetState)
        }
        viewModel.screenState.value = AvailableMobileComposeScreen.TRENDS_SCREEN
    }
}
