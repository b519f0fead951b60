/*
 * Handles an error by calling loadLabels on the view model again; the error itself is not read.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

class ErrorRetryHandler(private val viewModel: MainViewModel) : (Error) -> Unit {
    override fun invoke(error: Error) {
        viewModel.loadLabels()
    }
}
