/*
 * A no-argument action object; every invocation does nothing and returns Unit.
 */
package app.ui.components

internal object NoOpVoidA : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() = Unit
}
