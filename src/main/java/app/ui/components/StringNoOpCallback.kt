package app.ui.components

/**
 * Default text handler that discards the string and has no effect.
 */
internal class StringNoOpCallback : (String) -> Unit {
	override fun invoke(it: String) {}
}
