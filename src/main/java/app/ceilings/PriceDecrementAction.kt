/*
 * Minus-button handler that lowers a shared numeric state by one and reports the result to
 * onChange.
 */
package app.ceilings

import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

internal class PriceDecrementAction(
    private val onChange: (PriceViewCompose, Double) -> Unit,
    private val compose: PriceViewCompose,
    private val state: MutableState<Double>
) : () -> Unit {

    override fun invoke() {
        // Only positive values are lowered, so 3.0 becomes 2.0. onChange still runs when nothing
        // changed, so 0.0 is reported again.
        if (state.value > 0) {
            state.value += -1.0
        }
        onChange(compose, state.value)
    }
}
