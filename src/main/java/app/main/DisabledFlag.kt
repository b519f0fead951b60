package app.main

// Extracted lambdas from MainViewModel

object DisabledFlag : () -> Boolean {
    /**
     * Fixed false, so the gated feature stays disabled.
     */
    override fun invoke() = false
}
