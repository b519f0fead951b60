/*
 * Reloads people by folder through the view model once a response body arrives; the body is
 * unused.
 */
package app.main

import okhttp3.ResponseBody

// Extracted lambdas from MainViewModel

class ReloadOnSuccess(val viewModel: MainViewModel) : (ResponseBody) -> Unit {
    override fun invoke(it: ResponseBody) {
        viewModel.loadPeopleByFolder()
    }
}
