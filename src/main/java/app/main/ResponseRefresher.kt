/*
 * Calls refreshAll on the view model whenever a response body arrives, ignoring its content.
 */
package app.main

import okhttp3.ResponseBody

// Extracted lambdas from MainViewModel

class ResponseRefresher(val viewModel: MainViewModel) : (ResponseBody) -> Unit {
    override fun invoke(it: ResponseBody) {
        viewModel.refreshAll()
    }
}
