package app.main

import okhttp3.ResponseBody

/**
 * Any ResponseBody response triggers a state update; the payload is not read.
 */
internal class ResponseStateHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {
    override fun invoke(response: ResponseBody) {
        viewModel.updateState()
    }
}
