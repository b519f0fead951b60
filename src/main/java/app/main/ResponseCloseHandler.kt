package app.main

import okhttp3.ResponseBody

/**
 * Any ResponseBody response closes via the view model; the payload is not read.
 */
internal class ResponseCloseHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {
    override fun invoke(response: ResponseBody) {
        viewModel.close()
    }
}
