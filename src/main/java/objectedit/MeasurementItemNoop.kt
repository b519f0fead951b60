/*
 * Shared item-click callback; invoke forwards to an empty private method, so clicks do nothing.
 */
package objectedit

import net.pelrelin.vp.model.MeasurementItem

internal object MeasurementItemNoop : (MeasurementItem) -> Unit {
    override fun invoke(item: MeasurementItem) = onItemClick(item)

    private fun onItemClick(item: MeasurementItem) {
    }
}
