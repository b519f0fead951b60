/*
 * Click callback that opens the editor for a note by passing its guid to
 * Navigator.navigateToNoteEdit.
 */
package app.notes

import app.navigation2.Navigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import x4.z_2

// Opens the note editor
class NoteOpenAction(private val screen: z_2) : ((Note) -> Unit) {
    override fun invoke(p1: Note) {
        Navigator.navigateToNoteEdit(screen, p1.guid)
    }
}
