/*
 * Ignores the response, then reloads notes and people by folder and refreshes lists, in that
 * order.
 */
package app.main

import network.Response

internal class SyncCallbackB(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(r: Response) {
        viewModel.reloadNotes()
        viewModel.loadPeopleByFolder()
        viewModel.refreshLists()
    }
}
