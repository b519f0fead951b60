/*
 * Applies each edit of the description field to the UI state and the order, then asks the
 * navigator, if a view model exists, to save.
 */
package objectedit

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import net.pelrelin.vp.model.view.OrderView

class DescriptionChangeHandler(
    private val orderView: OrderView,
    private val viewModel: MainViewModel?,
    private val descriptionState: MutableState<String?>,
) {
    fun handleChange(text: String) {
        descriptionState.value = text
        // The state keeps the raw text while the order gets it trimmed, so "note " stays in the
        // field but is stored as "note".
        orderView.description = descriptionState.value?.trim()
        viewModel?.navigator?.saveOrder(orderView)
    }
}
