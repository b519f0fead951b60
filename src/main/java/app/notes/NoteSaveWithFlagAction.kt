/*
 * Saves or edits a note, choosing by whether its guid is null or empty; a new note gets a fresh
 * UUID first. After completion, it calls openNoteOrPickerPublic with the flag and note instead of
 * going back.
 */
package app.notes

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import app.navigation.ScreenHost
import java.util.UUID

internal class NoteSaveWithFlagAction(
    private val viewModel: MainViewModel,
    private val screenHost: ScreenHost
) : (Note, Boolean) -> Unit {
    override fun invoke(note: Note, flag: Boolean) {
        if (note.guid.isNullOrEmpty()) {
            note.guid = UUID.randomUUID().toString()
            // The completion lambda captures the same note object after its guid is set, so
            // openNoteOrPickerPublic sees the new guid.
            viewModel.saveNote(
                note
            ) { openNoteOrPickerPublic(flag, screenHost, note) }
        } else {
            viewModel.editNote(
                note
            ) { openNoteOrPickerPublic(flag, screenHost, note) }
        }
    }
}
