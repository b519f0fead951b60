package app.notes

import app.navigation2.Navigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import x4.z_2

// Opens the note actions menu
class NoteEditAction(private val screen: z_2) : ((Note) -> Unit) {
    override fun invoke(p1: Note) {
        // Despite the class name, this opens the actions menu, not the editor.
        Navigator.navigateToNoteActionsMenu(screen, p1.guid)
    }
}
