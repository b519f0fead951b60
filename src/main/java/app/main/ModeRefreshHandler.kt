/*
 * Ignores the response and calls loadSubscriptions on the view model again.
 */
package app.main

import network.Response

class ModeRefreshHandler(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.loadSubscriptions()
    }
}
