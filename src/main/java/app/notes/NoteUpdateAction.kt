/*
 * Saves or updates a note, giving a new one a random guid first, and passes a callback that opens
 * that note's comments.
 */
package app.notes

import androidx.navigation.NavHostController
import app.main.MainViewModel
import java.util.UUID
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteUpdateAction(
    private val viewModel: MainViewModel,
    private val screen: NavHostController
) : (Note) -> Unit {
    fun acceptLegacy(note: Note): Unit {
        // A note without a guid is new: give it one and save it, otherwise update it.
        if (note.guid.isNullOrEmpty()) {
            val s = UUID.randomUUID().toString()
            // The guid is set before saveNote, so the note handed to NoteRefreshAction already
            // carries it.
            note.guid = s
            this.viewModel.saveNote(note) { NoteRefreshAction(this.screen, note).invoke() }
        } else {
            this.viewModel.editNote(note, NoteRefreshAltAction(this.screen, note))
        }
    }

    @Override
    public override fun invoke(p1: Note): Unit {
        this.acceptLegacy(p1)
    }

}
