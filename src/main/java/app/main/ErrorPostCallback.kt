/*
 * Handles an error by reloading the view model's labels, ignoring the error itself.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

internal class ErrorPostCallback(private val viewModel: MainViewModel) : (Error) -> Unit {
    override fun invoke(error: Error) {
        viewModel.loadLabels()
    }
}
