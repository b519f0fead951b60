/*
 * Draws the status icon at the start of a note row card, with image and tint chosen from the
 * note's status and paid flag.
 */
package app.notes

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.status.StatusIcons
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

// Status icon of a note row card
class NoteRowCardContent(private val note: Note) {
    @Composable
    fun renderNoteRow() {
        val start = 0.dp
        val modifier = Modifier.padding(start = start)
        // Missing values fall back to status -1 and paid false, and painter and tint get the same
        // pair.
        Icon(
            modifier = modifier,
            imageVector = StatusIcons.painter(note.status ?: -1, note.paid ?: false),
            tint = StatusIcons.tint(note.status ?: -1, note.paid ?: false),
            contentDescription = "",
        )
    }
}
