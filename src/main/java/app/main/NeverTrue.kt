package app.main

// Extracted lambdas from MainViewModel

object NeverTrue : () -> Boolean {
    /**
     * Never returns true.
     */
    override fun invoke() = false
}
