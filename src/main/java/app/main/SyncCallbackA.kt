/*
 * Ignores the response content and reloads the view model's subscriptions.
 */
package app.main

import network.Response

internal class SyncCallbackA(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(r: Response) {
        viewModel.loadSubscriptions()
    }
}
