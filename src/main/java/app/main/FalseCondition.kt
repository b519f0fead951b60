package app.main

// Extracted lambdas from MainViewModel

object FalseCondition : () -> Boolean {
    /**
     * Always false.
     */
    override fun invoke() = false
}
