/*
 * Passes every MeasurementItem it receives straight to the stored callback.
 */
package objectedit

import net.pelrelin.vp.model.MeasurementItem

class MeasurementItemForwarder(private val callback: (MeasurementItem) -> Unit) {
    fun forwardItem(item: MeasurementItem) { callback(item) }
}
