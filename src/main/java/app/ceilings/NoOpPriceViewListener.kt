/*
 * Shared listener for a price view and a Double value; invoking it has no effect.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

internal object NoOpPriceViewListener : (PriceViewCompose, Double) -> Unit {
    override fun invoke(tItem: PriceViewCompose, d: Double) {}
}
