/*
 * Draws one note row. A click opens the note edit screen with the note's guid placed in the route,
 * and a long press does nothing.
 */
package app.menu5

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.notes.NoteRow
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

class NoteActionsContent(
    private val note: Note,
    private val screenHost: NavHostController,
) {

    @Composable
    fun content() {
        // app.notes.NoteRow has no play and forward buttons, only a long press.
        NoteRow(
            note = note,
            onClick = { selectedItem ->
                screenHost.navigate("note_edit_screen/${selectedItem.guid}")
            },
            onLongClick = {},
        )
    }
}
