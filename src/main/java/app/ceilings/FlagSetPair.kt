/*
 * A setter that writes the value into `flag` through `setMeasurementExpanded`, then may mirror the
 * result into `notes`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FlagSetPair(
    private val flag: MutableState<Boolean>,
    private val notes: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        setMeasurementExpanded(flag, value)
        // Only a true read-back reaches `notes`, so setting false leaves `notes` unchanged.
        if (readQuantityFlag(flag)) {
            setNotesVisible(notes, readQuantityFlag(flag))
        }
    }
}
