/*
 * Takes an OkHttp response body, ignores it and reloads the notes.
 */
package app.main

import okhttp3.ResponseBody as Response

internal class ReloadCallbackB(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(r: Response) {
        viewModel.reloadNotes()
    }
}
