/*
 * No-argument click callback that sets the main view model's screen state to the calendar screen,
 * first hiding the bottom sheet when it can.
 */
package app.menu

import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import androidx.compose.material.ModalBottomSheetState
import app.ui.compose.hideModalBottomSheet
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen

internal class NavigateToCalendarAction(
    private val scope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        run()
    }

    private fun run() {
        // Hiding is skipped if either scope or sheet state is null; the screen change still
        // happens.
        if (scope != null && sheetState != null) {
            hideModalBottomSheet(scope, sheetState)
        }
        viewModel.screenState.value = AvailableMobileComposeScreen.CALENDAR_SCREEN
    }
}
