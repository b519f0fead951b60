/*
 * Ignores the response and calls loadPriceViews on the view model.
 */
package app.main

import network.Response

class ReloadHandlerM4(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(p1: Response) {
        viewModel.loadPriceViews()
    }
}
