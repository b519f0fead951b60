/*
 * Flips the held Boolean state each time it is invoked.
 */
package app.compose.people

import androidx.compose.runtime.MutableState

class BooleanToggle(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val it = state
        it.value = it.value.not()
    }
}
