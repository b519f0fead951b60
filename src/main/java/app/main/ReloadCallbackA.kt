/*
 * Ignores the response content and reloads the view model's call log.
 */
package app.main

import network.Response

internal class ReloadCallbackA(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(r: Response) {
        viewModel.reloadCallLog()
    }
}
