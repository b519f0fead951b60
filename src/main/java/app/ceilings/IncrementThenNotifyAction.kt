/*
 * Adds 1.0 to a double state and then reports the new total, together with the price view, to the
 * callback.
 */
package app.ceilings

import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

internal class IncrementThenNotifyAction(
    private val callback: (PriceViewCompose, Double) -> Unit,
    private val priceView: PriceViewCompose,
    private val state: MutableState<Double>,
) : () -> Unit {
    override fun invoke() {
        setMeasurementValue(state, getMeasurementValue(state) + 1.0)
        // The callback runs after the write and reads the state again, so it sees the incremented
        // value. For example, 2.0 in the state is reported as 3.0.
        callback.invoke(priceView, getMeasurementValue(state))
    }
}
