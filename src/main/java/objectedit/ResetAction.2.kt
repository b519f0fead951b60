/*
 * Click handler for a popup menu item. It first passes the item and the view model to
 * onPopupMenuItemClick, and then collapses the menu by setting expanded to false.
 */
package objectedit

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.CallLogFilterState

internal class ResetAction(
    private val viewModel: MainViewModel,
    private val item: CallLogFilterState,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        reset()
    }

    fun reset() {
        onPopupMenuItemClick(viewModel, item)
        setMenuExpanded(expanded, false)
    }
}
