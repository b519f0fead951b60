/*
 * Takes a MeasurementItem and discards it; calling it changes nothing.
 */
package objectedit

import net.pelrelin.vp.model.MeasurementItem

object NoOpMeasurementItemHandler { fun handleItem(item: MeasurementItem) {} }
