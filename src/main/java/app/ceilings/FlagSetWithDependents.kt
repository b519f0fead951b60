/*
 * A setter that writes the value into `flag`. When the re-read flag is false, it pushes that
 * reading into three dependent states: `priceFlag`, `measurementExpanded` and `totalExpanded`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FlagSetWithDependents(
    private val flag: MutableState<Boolean>,
    private val priceFlag: MutableState<Boolean>,
    private val measurementExpanded: MutableState<Boolean>,
    private val totalExpanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        setNotesVisible(flag, value)
        // A true result leaves the dependents alone. In this branch each dependent receives the
        // value re-read from `flag`, not the argument itself.
        if (!isAuthorEnabled(flag)) {
            writePriceFlag(priceFlag, isAuthorEnabled(flag))
            setMeasurementExpanded(measurementExpanded, isAuthorEnabled(flag))
            setTotalExpanded(totalExpanded, isAuthorEnabled(flag))
        }
    }
}
