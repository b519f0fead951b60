/*
 * Click handler for a manufacturer entry that hands its mail address to the view model for
 * sharing.
 */
package app.ceilings

import android.app.Activity
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

internal class ManufacturerModelMailAction(
    private val viewModel: MainViewModel,
    private val activity: Activity
) : (ManufacturerModelCompose) -> Unit {

    override fun invoke(item: ManufacturerModelCompose) {
        item.run {
            // Blank or whitespace-only addresses are skipped; the address is passed on untrimmed,
            // with any surrounding spaces.
            if (mail.trim().isNotEmpty()) {
                viewModel.shareEmail(activity, mail)
            }
        }
    }
}
