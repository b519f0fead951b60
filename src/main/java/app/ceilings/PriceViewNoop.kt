/*
 * A shared no-op callback for price views; `invoke` ignores the price view it receives and returns
 * at once.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

internal class PriceViewNoop : (PriceViewCompose) -> Unit {
    override fun invoke(priceView: PriceViewCompose) {
    }

    companion object {
        val instance: PriceViewNoop = PriceViewNoop()
    }
}
