package app.main

import okhttp3.ResponseBody

/**
 * Any ResponseBody response triggers a reload; the payload is not read.
 */
internal class ResponseReloadHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {
    override fun invoke(response: ResponseBody) {
        viewModel.reload()
    }
}
