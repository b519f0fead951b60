/*
 * Takes a PriceViewCompose and returns Unit without reading or changing it.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

private object PriceViewNoOp : (PriceViewCompose) -> Unit {
    override operator fun invoke(it: PriceViewCompose) = Unit
}
