/*
 * Ignores the response and calls loadPeopleByFolder on the view model.
 */
package app.main

import network.Response

class ResetStateHandlerJ5(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(p1: Response) {
        viewModel.loadPeopleByFolder()
    }
}
