package app.main

// Extracted lambdas from MainViewModel

object DoNothingAction : () -> Unit {
    /**
     * Intentionally empty action.
     */
    override fun invoke() {}
}
