package app.main

import network.Response

/**
 * Reloads all data on any response; the response content is ignored.
 */
internal class ListCallbackA(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.reloadAllData()
    }
}
