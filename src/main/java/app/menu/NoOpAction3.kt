package app.menu

/**
 * A shared no-argument callback whose invocation has no effect.
 */
internal object NoOpAction3 : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() = Unit
}
