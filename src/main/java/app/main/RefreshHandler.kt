/*
 * Calls refreshState on the view model for any response, without reading it.
 */
package app.main

import network.Response

class RefreshHandler(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.refreshState()
    }
}
