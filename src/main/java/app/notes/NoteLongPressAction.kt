package app.notes

import app.navigation2.Navigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import androidx.navigation.NavHostController

internal class NoteLongPressAction(private val host: NavHostController) {
    /**
     * Opens the actions menu for the given note by its guid.
     */
    fun onNoteLongPress(note: Note): Unit {
        // Navigator is the Java class (its INSTANCE), whose parameters go by position: the host, then the note's guid.
        Navigator.INSTANCE.navigateToNoteActionsMenu(
            host,
            note.guid
        )
    }
}
