/*
 * Calls refreshAll on the view model once a response body arrives, ignoring its content.
 */
package app.main

import okhttp3.ResponseBody

// Extracted lambdas from MainViewModel

class RefreshOnSuccess(private val viewModel: MainViewModel) : (ResponseBody) -> Unit {
    override fun invoke(it: ResponseBody) {
        viewModel.refreshAll()
    }
}
