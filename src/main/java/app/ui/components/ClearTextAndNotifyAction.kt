/*
 * Empties a text state, passing the old text to onTextChanged first, then the empty text with
 * false to onFlagChanged.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

internal class ClearTextAndNotifyAction(
	private val onTextChanged: (String) -> Unit,
	private val onFlagChanged: (String, Boolean) -> Unit,
	private val text: MutableState<String>,
) : () -> Unit {
	override fun invoke() {
		onTextChanged(text.value)
		text.value = ""
		onFlagChanged(text.value, false)
	}
}
