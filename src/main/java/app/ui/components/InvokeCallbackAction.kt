/*
 * Wraps a stored no-argument callback as a function object, running it once per invocation.
 */
package app.ui.components

internal class InvokeCallbackAction(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        callback()
    }
}
