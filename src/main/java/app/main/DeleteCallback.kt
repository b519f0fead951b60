/*
 * After a delete response, logs a fixed debug message, then refreshes lists and reloads notes,
 * subscriptions and people by folder.
 */
package app.main

import android.util.Log
import network.Response

internal class DeleteCallback(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        Log.d("ListItem", "{task.id} deleted!!!")
        viewModel.refreshLists()
        viewModel.reloadNotes()
        viewModel.loadSubscriptions()
        viewModel.loadPeopleByFolder()
    }
}
