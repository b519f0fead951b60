/*
 * Builds the entries of a status dropdown, one DropdownMenuItem per label from StatusResources,
 * each drawn by DropdownItemContent. Clicking an entry runs a SelectItemAction that receives that
 * label along with the shared selected-index and flag states, the view model and the order view.
 */
package objectedit

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.navigation.StatusResources
import net.pelrelin.vp.model.view.OrderView

internal class EntryMenuContent(
    private val context: Context,
    private val selectedIndex: MutableState<Int?>,
    private val flag: MutableState<Boolean>,
    private val viewModel: MainViewModel,
    private val view: OrderView,
) : @Composable (ColumnScope.() -> Unit) {

    @Composable
    override fun invoke(scope: ColumnScope) {
        buildEntries(scope)
    }

    @Composable
    fun buildEntries(scope: ColumnScope) {
        // The labels are fetched from the context on every composition, and the entries appear in
        // the same order as that list.
        val currencyList = StatusResources.getStatusLabels(context)
        currencyList.forEach {
            DropdownMenuItem(
                onClick = SelectItemAction(selectedIndex, it, flag, viewModel, view),
                content = DropdownItemContent(it),
            )
        }
    }
}
