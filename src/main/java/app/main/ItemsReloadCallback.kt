/*
 * Ignores the response content and reloads the view model's templates.
 */
package app.main

import network.Response

internal class ItemsReloadCallback(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(r: Response) {
        viewModel.loadTemplates()
    }
}
