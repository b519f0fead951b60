/*
 * A shared zero-argument callback whose invocation runs an empty body.
 */
package app.tasks2

private object NoOpAction : () -> Unit {
    fun doNothing() {
    }

    override fun invoke() {
        doNothing()
    }
}
