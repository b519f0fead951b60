package app.notes

import app.navigation2.Navigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import x4.z_2

internal class NoteSelectAction(private val host: z_2) {
    /**
     * Opens the editor for the given note by its guid.
     */
    fun onNoteSelected(note: Note): Unit {
        Navigator.navigateToNoteEdit(
            host = host,
            guid = note.guid
        )
    }
}
