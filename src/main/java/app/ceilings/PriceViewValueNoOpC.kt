/*
 * Takes a price view and a Double and returns Unit without using either.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

private object PriceViewValueNoOpC : (PriceViewCompose, Double) -> Unit {
    override operator fun invoke(tItem: PriceViewCompose, d: Double) = Unit
}
