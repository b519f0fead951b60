/*
 * Click action that inverts a shared boolean Compose state on every call, so two calls in a row
 * restore the original value.
 */
package app.notes

import androidx.compose.runtime.MutableState

/**
 * Инвертирует логическое состояние.
 */
public class ToggleStateAction(private val state: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        toggleState()
    }

    private fun toggleState() {
        state.value = !state.value
    }
}
