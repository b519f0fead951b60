/*
 * A toggle that writes the negation of `flag`'s current reading back into `flag`, then may update
 * `notes`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FilterToggleAndSync(
    private val flag: MutableState<Boolean>,
    private val notes: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setMeasurementExpanded(flag, !readQuantityFlag(flag))
        // The state is re-read after the write. `notes` is set only if it now reads true, so
        // toggling to false leaves `notes` untouched.
        if (readQuantityFlag(flag)) {
            setNotesVisible(notes, readQuantityFlag(flag))
        }
    }
}
