/*
 * Saves a note and then goes back. A note whose guid is null or empty gets a random UUID and goes
 * to saveNote, and any other goes to editNote. Either way, goBack is passed as the completion
 * callback.
 */
package app.notes

import android.content.Context
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import app.navigation.ScreenHost
import java.util.UUID

internal class NoteSaveAction(
    private val viewModel: MainViewModel,
    private val screenHost: ScreenHost,
    private val context: Context
) : (Note) -> Unit {
    override fun invoke(note: Note) {
        if (note.guid.isNullOrEmpty()) {
            // The guid is set on the note before saveNote, so the saved note carries it.
            note.guid = UUID.randomUUID().toString()
            viewModel.saveNote(note) { screenHost.goBack() }
        } else {
            viewModel.editNote(
                note
            ) { screenHost.goBack() }
        }
    }
}
