/*
 * Function object that flips a Boolean state: it reads the value through readFlag and writes the
 * negation through writeFlag.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

internal class ToggleFlagAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        toggleFlag()
    }

    fun toggleFlag() {
        writeFlag(state, !readFlag(state)) // Components.kt holds them as readFlag/writeFlag
    }
}
