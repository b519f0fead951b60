package app.main

import net.pelrelin.pelrelin_features.client.Error

// Extracted lambdas from MainViewModel

object RefreshErrorIgnorer : (Error) -> Unit {
    /**
     * Refresh errors are dropped without feedback.
     */
    override fun invoke(it: Error) {}
}
