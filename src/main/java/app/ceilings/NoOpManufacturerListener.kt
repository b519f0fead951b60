/*
 * Manufacturer callback singleton that ignores its argument, for when no handler is needed.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

internal object NoOpManufacturerListener : (ManufacturerModelCompose) -> Unit {
    override fun invoke(it: ManufacturerModelCompose) {}
}
