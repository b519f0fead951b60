/*
 * Passes the response to a private handler that ignores it and reloads people by folder.
 */
package app.main

import network.Response

internal class RefreshCallbackA(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        onResult(response)
    }

    private fun onResult(response: Response) {
        viewModel.loadPeopleByFolder()
    }
}
