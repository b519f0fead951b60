package app.notes

import app.navigation2.Navigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import x4.z_2

internal class NoteLongPressAction(private val host: z_2) {
    /**
     * Opens the actions menu for the given note by its guid.
     */
    fun onNoteLongPress(note: Note): Unit {
        Navigator.navigateToNoteActionsMenu(
            host = host,
            noteGuid = note.guid
        )
    }
}
