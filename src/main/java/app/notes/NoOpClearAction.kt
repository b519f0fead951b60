package app.notes

// Callback that does nothing
object NoOpClearAction : (() -> Unit) {
    /**
     * Stands in where a no-argument callback is required.
     */
    override fun invoke() = Unit
}
