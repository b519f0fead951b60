/*
 * Closes the view model whenever an e0_2 response arrives, without reading it.
 */
package app.main

import vv.e0_2

internal class ResponseCloseHandler(
    private val viewModel: MainViewModel
) : Function1<e0_2, Unit> {
    override fun invoke(response: e0_2) {
        viewModel.close()
    }
}
