/*
 * Takes an OkHttp ResponseBody and calls loadNotes, without reading the body.
 */
package app.main

import okhttp3.ResponseBody as Response

class ReloadHandlerJ4(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(p1: Response) {
        viewModel.loadNotes()
    }
}
