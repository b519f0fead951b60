/*
 * Zero-argument action with an empty body; running it has no effect.
 */
package app.ui.components

internal class NoOpAction : () -> Unit {
	override fun invoke() {}
}
