/*
 * Ignores the response content and reloads the view model's labels.
 */
package app.main

import network.Response

internal class PostCallback(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.loadLabels()
    }
}
