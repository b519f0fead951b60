/*
 * Renders one list entry that may be either a task or a note. It dispatches on the runtime type of
 * the stored BaseCard. Tasks go to taskRow with the selection state and three task callbacks.
 * Notes go to NoteRowCard with the three note callbacks. The currency format is shared by both
 * branches, so amounts in mixed lists are formatted alike.
 */
package app.tasks2

import androidx.compose.runtime.Composable
import app.notes.NoteRowCard
import java.text.NumberFormat
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard
import y.d_2

class TaskOrNoteItem(
    private val item: BaseCard,
    private val isChecked: Boolean,
    private val currencyFormat: NumberFormat,
    private val onTaskClick: (Task) -> Unit,
    private val onTaskSelect: (Task) -> Unit,
    private val onTaskToggle: (Task) -> Unit,
    private val onNoteClick: (Note) -> Unit,
    private val onNoteSelected: (Note) -> Unit,
    private val onNoteSelectionByIconClick: (Note) -> Unit
) {
    @Composable
    fun renderItem(it: d_2) {
        // The when has branches only for Task and Note, so any other BaseCard subtype composes
        // nothing for this item.
        when (item) {
            is Task -> {
                // Tasks are always passed as selectable; isChecked is forwarded unchanged and
                // decides the row's checked appearance.
                taskRow(
                    task = item,
                    isChecked = isChecked,
                    isSelectable = true,
                    currencyFormat = currencyFormat,
                    onTaskClick = onTaskClick,
                    onTaskSelect = onTaskSelect,
                    onTaskToggle = onTaskToggle
                )
            }
            is Note -> {
                // Note rows receive no isChecked value, so the checked flag affects only task
                // rows.
                NoteRowCard(
                    note = item,
                    onClick = onNoteClick,
                    onSelected = onNoteSelected,
                    currencyFormat = currencyFormat,
                    onSelectionByIconClick = onNoteSelectionByIconClick
                )
            }
        }
    }
}
