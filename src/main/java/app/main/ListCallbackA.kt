/*
 * Takes an OkHttp response body, ignores it and reloads all view-model data.
 */
package app.main

import okhttp3.ResponseBody as Response

internal class ListCallbackA(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.reloadAllData()
    }
}
