package app.main

import okhttp3.ResponseBody

/**
 * Any ResponseBody response triggers a refresh; the payload is not read.
 */
internal class ResponseRefreshHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {
    override fun invoke(response: ResponseBody) {
        viewModel.refresh()
    }
}
