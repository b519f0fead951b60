package app.notes

// Callback that does nothing
object NoOpDismissAction : (() -> Unit) {
    /**
     * Stands in where a no-argument callback is required.
     */
    override fun invoke() = Unit
}
