/*
 * On a response it calls reloadNotes, loadPeopleByFolder and loadFolders, in that order. The
 * optional callback runs after those calls, and a null callback is skipped.
 */
package app.main

import network.Response

class ResetCallbackHandlerL5(
    private val viewModel: MainViewModel,
    private val callback: (() -> Unit)?
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.reloadNotes()
        viewModel.loadPeopleByFolder()
        viewModel.loadFolders()
        callback?.invoke()
    }
}
