/*
 * Lazy-list item renderer for one note: it picks the note by index, draws it with NoteRowCard or
 * NoteRow depending on cardLayout, and adds a thin divider below it when dividers are on. The
 * callbacks pass through unchanged; only the card variant also gets the number format.
 */
package app.notes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import java.text.NumberFormat

// One note of the list, as a card or a plain row, with an optional divider
class NotesListItemContent(
    private val notes: List<Note>,
    private val cardLayout: Boolean,
    private val onOpen: (Note) -> Unit,
    private val onEdit: (Note) -> Unit,
    private val format: NumberFormat,
    private val onMenu: (Note) -> Unit,
    private val showDividers: Boolean,
    private val allNotes: List<Note>,
) {
    @Composable
    fun renderItem(itemScope: LazyItemScope, index: Int) {
        // index must lie within notes, or the lookup throws IndexOutOfBoundsException.
        val note = notes[index]
        val onOpen2 = onOpen
        val onEdit2 = onEdit
        val onMenu2 = onMenu
        
        if (cardLayout) {
            NoteRowCard(
                note = note,
                onOpen = onOpen2,
                onEdit = onEdit2,
                format = format,
                onMenu = onMenu2,
            )
        } else {
            NoteRow(
                note = note,
                onOpen = onOpen2,
                onEdit = onEdit2,
                onMenu = onMenu2,
            )
        }
        
        val showDividers2 = showDividers
        if (showDividers2) {
            val num2 = allNotes.lastIndex
            // No divider after the last entry of allNotes: with 5 notes lastIndex is 4, so indices
            // 0 to 3 get one and index 4 does not.
            if (index < num2) {
                Divider(thickness = 0.5.dp)
            }
        }
    }
}
