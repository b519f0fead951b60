/*
 * Accepts a measurement item and does nothing, for use as an empty handler.
 */
package app.ceilings

import net.pelrelin.vp.model.MeasurementItem

object NoOpMeasurementLambda {
    fun accept(it: MeasurementItem) {}
}
