/*
 * Forwards each MeasurementItem unchanged to the callback supplied at construction.
 */
package objectedit

import net.pelrelin.vp.model.MeasurementItem

class MeasurementItemDelegate(private val callback: (MeasurementItem) -> Unit) {
    fun forwardItem(item: MeasurementItem) { callback(item) }
}
