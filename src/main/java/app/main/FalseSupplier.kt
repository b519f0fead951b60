package app.main

// Extracted lambdas from MainViewModel

object FalseSupplier : () -> Boolean {
    /**
     * Always false; callers gating on this supplier never proceed.
     */
    override fun invoke() = false
}
