/*
 * Shows a static feedback row whose title and description come from string resources.
 */
package app.menu5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.base.BaseRow
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
import app.res.StringRes

internal class FeedbackMenuContent(
    private val viewModel: MainViewModel
) {
    @Composable
    fun RenderContent() {
        // remember keeps the item across recompositions, so the two resource lookups run once
        // while this row stays in the composition.
        val item = remember {
            BaseItem().apply {
                title = viewModel.appContext.getString(StringRes.feedback_title)
                description = viewModel.appContext.getString(StringRes.feedback_description)
            }
        }
        BaseRow(item)
    }
}
