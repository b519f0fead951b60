/*
 * Saves or updates a note, giving a new one a random guid first, and passes a callback that opens
 * the picker for it.
 */
package app.notes

import androidx.navigation.NavHostController
import app.main.MainViewModel
import java.util.UUID
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteGuidSaveAction(
    private val viewModel: MainViewModel,
    private val screen: NavHostController
) : (Note) -> Unit {
    fun acceptLegacy(note: Note): Unit {
        // A note without a guid is new: give it one and save it, otherwise update it.
        if (note.guid.isNullOrEmpty()) {
            val s = UUID.randomUUID().toString()
            // The guid goes onto the caller's note before saveNote, so the save and the callback
            // see the same value.
            note.guid = s
            val viewModel: MainViewModel = this.viewModel
            viewModel.saveNote(note) { NoteSaveNewAction(viewModel, note, this.screen).invoke() }
        } else {
            val viewModel: MainViewModel = this.viewModel
            // editNote takes the action itself, while saveNote gets it wrapped in a lambda.
            viewModel.editNote(note, NoteSaveExistingAction(viewModel, note, this.screen))
        }
    }

    @Override
    public override fun invoke(p1: Note): Unit {
        this.acceptLegacy(p1)
    }

}
