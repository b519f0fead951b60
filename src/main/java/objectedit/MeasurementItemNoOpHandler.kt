/*
 * Accepts a MeasurementItem and ignores it, doing nothing at all.
 */
package objectedit

import net.pelrelin.vp.model.MeasurementItem

object MeasurementItemNoOpHandler { fun handleItem(item: MeasurementItem) {} }
