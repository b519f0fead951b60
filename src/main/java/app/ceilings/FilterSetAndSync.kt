/*
 * A setter that writes the value into `flag`, then may copy the re-read result into `notes`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FilterSetAndSync(
    private val flag: MutableState<Boolean>,
    private val notes: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        setTotalExpanded(flag, value)
        // Only a true read-back is copied into `notes`. A false result leaves `notes` as it was.
        if (isMeasurementExpanded(flag)) {
            setNotesVisible(notes, isMeasurementExpanded(flag))
        }
    }
}
