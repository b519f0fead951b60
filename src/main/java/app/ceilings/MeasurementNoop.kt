/*
 * A shared no-op callback for measurement items; `invoke` ignores its argument.
 */
package app.ceilings

import net.pelrelin.vp.model.MeasurementItem

internal class MeasurementNoop : (MeasurementItem) -> Unit {
    override fun invoke(item: MeasurementItem) {
    }

    companion object {
        val instance: MeasurementNoop = MeasurementNoop()
    }
}
