/*
 * Ignores the response, clears the view model's lists and reloads people, subscriptions and notes
 * before the optional callback runs.
 */
package app.main

import network.Response

internal class CompletionCallback(private val viewModel: MainViewModel, private val callback: (() -> Unit)?) : (Response) -> Unit {
    override fun invoke(r: Response) {
        viewModel.clearLists()
        viewModel.loadPeopleByFolder()
        viewModel.loadSubscriptions()
        viewModel.reloadNotes()
        callback?.invoke()
    }
}
