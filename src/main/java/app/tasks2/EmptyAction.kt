/*
 * Shared zero-argument action that does nothing whenever it is called.
 */
package app.tasks2

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
