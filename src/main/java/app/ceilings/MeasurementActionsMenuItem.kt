/*
 * Renders a disabled row titled with the project category name from ModificationResources. The
 * item is created once per composition and drawn by the shared row builder.
 */
package app.ceilings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.main.MainViewModel
import app.modification.ModificationResources
import app.compose.base.BaseScreen
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem

internal class MeasurementActionsMenuItem(
    private val viewModel: MainViewModel
) {

    @Composable
    fun renderMeasurementAction() {
        // Because remember has no keys, the category title resolves once, and later recompositions
        // reuse the same item.
        val item = remember {
            BaseItem().apply {
                title = viewModel.appContext.getString(
                    ModificationResources.category(
                        ModificationResources.project
                    )
                )
            }
        }
        BaseScreen.buildBaseRow(item, enabled = false)
    }
}
