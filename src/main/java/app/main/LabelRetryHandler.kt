/*
 * Ignores the response and calls loadLabels on the view model again.
 */
package app.main

import network.Response

class LabelRetryHandler(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(p1: Response) {
        viewModel.loadLabels()
    }
}
