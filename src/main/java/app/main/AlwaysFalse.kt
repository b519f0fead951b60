package app.main

// Extracted lambdas from MainViewModel

object AlwaysFalse : () -> Boolean {
    /**
     * Always false, so any check using it never passes.
     */
    override fun invoke() = false
}
