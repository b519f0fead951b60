/*
 * Zero-argument action that sets the given Boolean state to false, whatever it held before.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(
	private val flag: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		flag.value = false
	}
}
