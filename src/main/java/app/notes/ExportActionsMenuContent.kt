/*
 * Shows a non-clickable row whose title and description are the export strings read from the app
 * context.
 */
package app.notes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.base.buildBaseRow
import app.main.MainViewModel
import app.res.StringRes
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem

internal class ExportActionsMenuContent(
    private val viewModel: MainViewModel
) {
    @Composable
    public fun content(): Unit {
        // Keyless remember builds the item once and reuses it on every recomposition while this
        // call stays composed.
        val item: BaseItem = remember {
            val item = BaseItem()
            item.title = this.viewModel.getAppContext().getString(StringRes.graph_export_title)
            item.description = this.viewModel.getAppContext().getString(StringRes.graph_export_description)
            item
        }
        buildBaseRow(
            item,
            clickable = false
        )
    }

}
