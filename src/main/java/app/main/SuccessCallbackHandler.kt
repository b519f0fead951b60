/*
 * On a response it calls resetState first, then loadPeopleByFolder, loadSubscriptions, reloadNotes
 * and loadFolders. The optional callback runs last, and a null callback is skipped.
 */
package app.main

import network.Response

class SuccessCallbackHandler(
    private val viewModel: MainViewModel,
    private val callback: (() -> Unit)?
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        viewModel.resetState()
        viewModel.loadPeopleByFolder()
        viewModel.loadSubscriptions()
        viewModel.reloadNotes()
        viewModel.loadFolders()
        callback?.invoke()
    }
}
