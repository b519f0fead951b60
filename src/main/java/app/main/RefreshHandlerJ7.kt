/*
 * Calls refreshState on the view model for any response, without reading it.
 */
package app.main

import network.Response

class RefreshHandlerJ7(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(p1: Response) {
        viewModel.refreshState()
    }
}
