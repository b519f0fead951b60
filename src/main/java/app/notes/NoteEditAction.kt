package app.notes

import app.navigation2.Navigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import androidx.navigation.NavHostController

// Opens the note actions menu
class NoteEditAction(private val screen: NavHostController) : ((Note) -> Unit) {
    override fun invoke(p1: Note) {
        // Despite the class name, this opens the actions menu, not the editor.
        Navigator.INSTANCE.navigateToNoteActionsMenu(screen, p1.guid) // Navigator is the Java class (its INSTANCE)
    }
}
