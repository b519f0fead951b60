/*
 * Takes a Boolean and does nothing, so every value passed is ignored.
 */
package app.ui.components

internal class BooleanNoOpCallback : (Boolean) -> Unit {
	override fun invoke(p1: Boolean) {}
}
