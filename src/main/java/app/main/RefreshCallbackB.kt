/*
 * Ignores the response content and reloads the view model's people by folder.
 */
package app.main

import network.Response

internal class RefreshCallbackB(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.loadPeopleByFolder()
    }
}
