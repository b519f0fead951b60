/*
 * Ignores the response content and refreshes the view model's lists.
 */
package app.main

import network.Response

internal class HeaderRefreshCallback(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(r: Response) {
        viewModel.refreshLists()
    }
}
