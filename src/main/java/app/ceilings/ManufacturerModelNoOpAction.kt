/*
 * Click handler for a manufacturer entry that ignores the click; it fits anywhere a
 * (ManufacturerModelCompose) -> Unit is expected.
 */
package app.ceilings

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

internal class ManufacturerModelNoOpAction(
    private val viewModel: MainViewModel,
    private val model: ManufacturerModelCompose
) : (ManufacturerModelCompose) -> Unit {

    /**
     * Returns at once, whatever entry is passed.
     */
    override fun invoke(clicked: ManufacturerModelCompose) {
        // no action
    }
}
