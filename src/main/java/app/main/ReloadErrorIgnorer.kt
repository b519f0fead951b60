package app.main

import net.pelrelin.pelrelin_features.client.Error

// Extracted lambdas from MainViewModel

object ReloadErrorIgnorer : (Error) -> Unit {
    /**
     * Reload failures are ignored; no retry or message follows.
     */
    override fun invoke(it: Error) {}
}
