package app.menu5

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.compose.singletons.NoteRow
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Row for a note that opens its edit screen on click.
 */
class NoteActionsContent(
    private val note: Note,
    private val screenHost: NavHostController,
) {

    @Composable
    fun content() {
        NoteRow(
            Note = note,
            onClick = { selectedItem ->
                screenHost.navigate("note_edit_screen/${selectedItem.guid}")
            },
            onPlay = {},
            onForward = {},
        )
    }
}
