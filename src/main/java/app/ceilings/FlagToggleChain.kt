/*
 * A toggle that writes the negation of `flag`'s `readSizeFlag` reading back through
 * `writePriceFlag`, then may update `notes`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FlagToggleChain(
    private val flag: MutableState<Boolean>,
    private val notes: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        writePriceFlag(flag, !readSizeFlag(flag))
        // `notes` is set only when the flag reads true after the toggle. A false result leaves it
        // unchanged.
        if (readSizeFlag(flag)) {
            setNotesVisible(notes, readSizeFlag(flag))
        }
    }
}
