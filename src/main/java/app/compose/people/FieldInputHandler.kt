/*
 * Forwards typed text to setSectionIdText on the held string state.
 */
package app.compose.people

import androidx.compose.runtime.MutableState

class FieldInputHandler(
    private val state: MutableState<String>,
) {
    fun onTextChanged(it: String) {
        state.setSectionIdText(it)
    }
}
