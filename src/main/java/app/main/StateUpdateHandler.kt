package app.main

import network.Response

/**
 * On any response, reloads notes.
 */
class StateUpdateHandler(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.reloadNotes()
    }
}
