/*
 * Click handler for a manufacturer entry that starts a phone call through the view model.
 */
package app.ceilings

import android.app.Activity
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

internal class ManufacturerModelCallAction(
    private val viewModel: MainViewModel,
    private val activity: Activity
) : (ManufacturerModelCompose) -> Unit {

    override fun invoke(item: ManufacturerModelCompose) {
        item.run {
            // Blank or whitespace-only numbers are skipped; the number itself is passed on
            // untrimmed, so " 123 " keeps its spaces.
            if (number.trim().isNotEmpty()) {
                viewModel.callNumber(activity, number)
            }
        }
    }
}
