/*
 * Takes an Int and ignores it, so invoking it has no effect.
 */
package app.ui.components

internal class IntNoOpCallbackTwo : (Int) -> Unit {
	override fun invoke(it: Int) {}
}
