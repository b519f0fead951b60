/*
 * Binds a fixed Int to a callback; invoking it calls callback with that value.
 */
package app.ui.components

internal class InvokeIntCallbackAction(
	private val callback: (Int) -> Unit,
	private val value: Int,
) : () -> Unit {
	override fun invoke() {
		callback(value)
	}
}
