/*
 * Takes an OkHttp response body, ignores it and reloads the view model's sections.
 */
package app.main

import okhttp3.ResponseBody as Response

internal class ShowDetailsCallback(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(r: Response) {
        viewModel.loadSections()
    }
}
