package app.main

// Extracted lambdas from MainViewModel

object FalseProvider : () -> Boolean {
    /**
     * Always false; use where a condition must stay off.
     */
    override fun invoke() = false
}
