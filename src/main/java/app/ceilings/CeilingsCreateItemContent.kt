/*
 * Renders a header row with no click handlers, titled with the rectangular-ceiling string
 * resource. The item is built once and handed to the shared row builder.
 */
package app.ceilings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import app.main.MainViewModel
import app.res.StringRes
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
import app.compose.base.BaseScreen

internal class CeilingsCreateItemContent(
    private val viewModel: MainViewModel
) {

    @Composable
    fun renderItem() {
        // Because remember has no keys, one BaseItem is kept across recompositions, so the title
        // string is looked up only on first composition.
        val item = remember {
            BaseItem().apply {
                title = viewModel.appContext.getString(StringRes.rectangularCeilingHeader)
            }
        }
        BaseScreen.buildBaseRow(item, null, null, false, false, currentComposer, 0, 0x1e) // no click handlers
    }
}
