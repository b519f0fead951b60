/*
 * A setter that writes the value into `flag` through `writePriceFlag`, then may mirror the result
 * into `notes`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FlagSetChain(
    private val flag: MutableState<Boolean>,
    private val notes: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        writePriceFlag(flag, value)
        // `notes` is updated only when the re-read flag is true. A false value never clears
        // `notes`.
        if (readSizeFlag(flag)) {
            setNotesVisible(notes, readSizeFlag(flag))
        }
    }
}
