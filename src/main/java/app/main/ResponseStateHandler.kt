/*
 * Calls updateState on the view model for any e0_2 response.
 */
package app.main

import vv.e0_2

internal class ResponseStateHandler(
    private val viewModel: MainViewModel
) : Function1<e0_2, Unit> {
    override fun invoke(response: e0_2) {
        viewModel.updateState()
    }
}
