/*
 * Click callback for one popup menu entry: applies the chosen filter item through
 * handleMenuItemClick, then closes the popup.
 */
package app.notes

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.CallLogFilterState

// Handles the menu item and closes the popup
class DismissMenuAction(private val viewModel: MainViewModel, private val item: CallLogFilterState, private val popupOpen: MutableState<Boolean>) : (() -> Unit) {
    override fun invoke() {
        handleMenuItemClick(viewModel, item)
        // Runs after the handler, writing false to the shared popup-open state.
        setPopupOpen(popupOpen, false)
    }
}
