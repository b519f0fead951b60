package app.notes

// Callback that does nothing
object NoOpAction : (() -> Unit) {
    /**
     * Returns Unit so it can be passed wherever a no-argument callback is required.
     */
    override fun invoke() = Unit
}
