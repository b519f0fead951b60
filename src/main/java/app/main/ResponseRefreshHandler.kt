package app.main

import vv.e0_2

/**
 * Any e0_2 response triggers a refresh; the payload is not read.
 */
internal class ResponseRefreshHandler(
    private val viewModel: MainViewModel
) : Function1<e0_2, Unit> {
    override fun invoke(response: e0_2) {
        viewModel.refresh()
    }
}
