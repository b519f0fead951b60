/*
 * Sets the given flag to false each time execute is called.
 */
package objectedit

import androidx.compose.runtime.MutableState

class ResetAction(private val flag: MutableState<Boolean>) {

    fun execute() {
        flag.value = false
    }

}
