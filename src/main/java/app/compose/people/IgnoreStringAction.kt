/*
 * Accepts any String and does nothing with it, returning Unit.
 */
package app.compose.people

object IgnoreStringAction : (String) -> Unit {
    override fun invoke(it: String) { }
}
