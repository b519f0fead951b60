/*
 * Ignores the response and calls loadPeopleByFolder on the view model.
 */
package app.main

import network.Response

class ResetStateHandler(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.loadPeopleByFolder()
    }
}
