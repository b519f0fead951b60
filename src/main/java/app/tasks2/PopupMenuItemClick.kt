/*
 * Click handler for one call-log filter menu item. It applies the item through the view model,
 * then collapses the menu by setting expanded to false.
 */
package app.tasks2

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.CallLogFilterState

@Suppress("FunctionName")
internal class PopupMenuItemClick(
    private val viewModel: MainViewModel,
    private val item: CallLogFilterState,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        run()
    }

    @Suppress("FunctionName")
    fun run() {
        onPopupMenuItemClick(viewModel, item)
        updateMenuExpanded(expanded, false)
    }
}
