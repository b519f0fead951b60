/*
 * Forwards each received String, paired with the held state, to setNameText.
 */
package app.compose.people

import androidx.compose.runtime.MutableState

class TextValueSetter(
    private val state: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        setNameText(state, it)
    }
}
