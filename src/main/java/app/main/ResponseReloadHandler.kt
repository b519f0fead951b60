package app.main

import vv.e0_2

/**
 * Any e0_2 response triggers a reload; the payload is not read.
 */
internal class ResponseReloadHandler(
    private val viewModel: MainViewModel
) : Function1<e0_2, Unit> {
    override fun invoke(response: e0_2) {
        viewModel.reload()
    }
}
