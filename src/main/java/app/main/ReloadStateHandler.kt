/*
 * Takes an OkHttp ResponseBody and calls reloadAllData, without reading the body.
 */
package app.main

import okhttp3.ResponseBody as Response

class ReloadStateHandler(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.reloadAllData()
    }
}
