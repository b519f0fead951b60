/*
 * Handles a pick in the popup menu. It records the chosen filter state on the view model, then
 * collapses the popup by passing false to setPopupExpanded.
 */
package app.compose.people

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.CallLogFilterState

internal class DismissMenuAction(
    private val viewModel: MainViewModel,
    private val filterState: CallLogFilterState,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.selectPopupItem(filterState)
        setPopupExpanded(expandedState, false)
    }
}
