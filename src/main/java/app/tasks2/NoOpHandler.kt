package app.tasks2

/**
 * Invoking this zero-argument function does nothing at all.
 */
internal object NoOpHandler : () -> Unit {
    override fun invoke() { /* no-op */ }
}
