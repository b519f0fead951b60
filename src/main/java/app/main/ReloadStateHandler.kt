package app.main

import network.Response

/**
 * On any response, reloads all data.
 */
class ReloadStateHandler(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.reloadAllData()
    }
}
