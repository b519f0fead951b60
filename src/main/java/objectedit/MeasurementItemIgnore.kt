/*
 * Shared item-select callback that accepts a MeasurementItem and discards it.
 */
package objectedit

import net.pelrelin.vp.model.MeasurementItem

internal object MeasurementItemIgnore : (MeasurementItem) -> Unit {
    override fun invoke(item: MeasurementItem) = onItemSelect(item)

    private fun onItemSelect(item: MeasurementItem) {
    }
}
