package app.tasks2

/**
 * A do-nothing function with no parameters and no side effects.
 */
internal object NoOpListener : () -> Unit {
    override fun invoke() { /* no-op */ }
}
