/*
 * Takes an OkHttp ResponseBody and calls reloadNotes, without reading the body.
 */
package app.main

import okhttp3.ResponseBody as Response

class StateUpdateHandlerM5(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(p1: Response) {
        viewModel.reloadNotes()
    }
}
