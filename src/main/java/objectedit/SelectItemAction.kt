/*
 * Applies a dropdown choice. It stores the chosen status code, collapses the dropdown, then saves
 * the new status for the order through the view model's file store.
 */
package objectedit

import androidx.compose.runtime.MutableState
import app.core.OrderOperations
import app.main.MainViewModel
import app.model.LeadStatus
import net.pelrelin.vp.model.view.OrderView

class SelectItemAction(
    private val colorIndex: MutableState<Int>,
    private val s: Map.Entry<LeadStatus, String>,
    private val expanded: MutableState<Boolean>,
    private val viewModel: MainViewModel?,
    private val orderView: OrderView,
) {

    fun execute() {
        colorIndex.value = s.key.code
        expanded.value = false
        // Without a view model or file store, nothing is saved.
        viewModel?.fileStore?.let {
            OrderOperations.updateOrderStatus(
                it,
                orderView.gId,
                colorIndex.value
            )
        }
    }

}
