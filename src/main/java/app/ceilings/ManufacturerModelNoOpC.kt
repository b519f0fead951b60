/*
 * Takes a manufacturer model and returns Unit without reading or changing it.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

private object ManufacturerModelNoOpC : (ManufacturerModelCompose) -> Unit {
    override operator fun invoke(it: ManufacturerModelCompose) = Unit
}
