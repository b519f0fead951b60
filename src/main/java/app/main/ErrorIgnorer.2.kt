package app.main

import net.pelrelin.pelrelin_features.client.Error

// Extracted lambdas from MainViewModel

object ErrorIgnorer : (Error) -> Unit {
    /**
     * Errors are swallowed here, so a failed call reports nothing to the user.
     */
    override fun invoke(it: Error) {}
}
