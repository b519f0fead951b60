/*
 * Flips expanded on each call: false becomes true, true becomes false.
 */
package objectedit

import androidx.compose.runtime.MutableState

class ToggleAction(private val expanded: MutableState<Boolean>) {

    fun execute() {
        expanded.value = !expanded.value
    }

}
