/*
 * Takes an OkHttp ResponseBody and calls reloadNotes, without reading the body.
 */
package app.main

import okhttp3.ResponseBody as Response

class StateUpdateHandler(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.reloadNotes()
    }
}
