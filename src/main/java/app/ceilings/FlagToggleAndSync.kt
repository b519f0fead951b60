/*
 * A toggle that stores the negation of `flag`'s `isMeasurementExpanded` reading through
 * `setTotalExpanded`, then may update `notes`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FlagToggleAndSync(
    private val flag: MutableState<Boolean>,
    private val notes: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setTotalExpanded(flag, !isMeasurementExpanded(flag))
        // The state is read again after the write. Only a true result is copied into `notes`.
        if (isMeasurementExpanded(flag)) {
            setNotesVisible(notes, isMeasurementExpanded(flag))
        }
    }
}
