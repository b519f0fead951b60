/*
 * A toggle that negates `flag`'s current reading. When the result reads false, it pushes that
 * reading into three dependent states: `priceFlag`, `measurementExpanded` and `totalExpanded`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FlagToggleWithDependents(
    private val flag: MutableState<Boolean>,
    private val priceFlag: MutableState<Boolean>,
    private val measurementExpanded: MutableState<Boolean>,
    private val totalExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setNotesVisible(flag, !isAuthorEnabled(flag))
        // Toggling to true leaves the dependents unchanged. Each dependent gets the value re-read
        // from `flag` after the toggle.
        if (!isAuthorEnabled(flag)) {
            writePriceFlag(priceFlag, isAuthorEnabled(flag))
            setMeasurementExpanded(measurementExpanded, isAuthorEnabled(flag))
            setTotalExpanded(totalExpanded, isAuthorEnabled(flag))
        }
    }
}
