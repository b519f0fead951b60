/*
 * Runs once a note-delete response arrives: it logs the stored note id, then on the view model
 * clears the selection, reloads and refreshes data, in that order.
 */
package app.main

import android.util.Log
import okhttp3.ResponseBody

internal class DeleteNoteSuccessHandler : Function1<ResponseBody, Unit> {
    private val noteId: String
    private val viewModel: MainViewModel

    constructor(noteId: String, viewModel: MainViewModel) {
        this.noteId = noteId
        this.viewModel = viewModel
    }

    override fun invoke(response: ResponseBody) {
        Log.d("ListItem", "{note.id = $noteId} deleted!!!")
        viewModel.clearSelection()
        viewModel.reload()
        viewModel.refreshData()
    }
}
