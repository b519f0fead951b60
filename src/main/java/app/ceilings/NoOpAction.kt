/*
 * Stateless singleton function that takes no arguments and does nothing.
 */
package app.ceilings

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
