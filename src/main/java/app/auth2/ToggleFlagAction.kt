package app.auth2

import androidx.compose.runtime.MutableState

/**
 * Small utility to toggle boolean flags from UI lambdas.
 * toggle():
 * - inverts the boolean flag value stored in the provided MutableState
 *
 */
internal class ToggleFlagAction(
    private val flag: MutableState<Boolean>,
) {
    /**
     * This flips the current value, so two calls in a row bring the flag back to where it started.
     */
    fun toggle() {
        flag.value = !flag.value
    }
}
