/*
 * Bundles the parameters for a task-and-note list with an action button and forwards them to
 * tasksListWithActionButton. Several parameters are passed on under different names, so the
 * callback a row fires depends on this mapping and not on the constructor names.
 */
package app.tasks2

import androidx.compose.runtime.Composable
import java.text.NumberFormat
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

class TasksListDefaultContent(
    private val showActionButton: Boolean,
    private val onActionButtonClick: () -> Unit,
    private val tasks: List<Task>,
    private val notes: List<Note>,
    private val showSticky: Boolean,
    private val showSection: Boolean,
    private val isChecked: Boolean,
    private val totalBudget: Double,
    private val currencyFormat: NumberFormat,
    private val onTaskAction: (Task) -> Unit,
    private val onTaskDetail: (Task) -> Unit,
    private val onPrimaryAction: (Task) -> Unit,
    private val onNoteView: (Note) -> Unit,
    private val onNoteSelect: (Note) -> Unit,
    private val onNoteMenu: (Note) -> Unit
) {
    @Composable
    fun renderTasksListDefault() {
        // The mapping is isChecked to isSelectable, onTaskAction to onTaskClick, onTaskDetail to
        // onTaskSelectClick, onPrimaryAction to onTaskIconClick and onNoteMenu to
        // onNoteSelectionByIconClick. Swapping any pair here changes which gesture triggers which
        // action.
        tasksListWithActionButton(
            showActionButton = showActionButton,
            onActionButtonClick = onActionButtonClick,
            tasks = tasks,
            notes = notes,
            showSticky = showSticky,
            showSection = showSection,
            isSelectable = isChecked,
            totalBudget = totalBudget,
            currencyFormat = currencyFormat,
            onTaskClick = onTaskAction,
            onTaskSelectClick = onTaskDetail,
            onTaskIconClick = onPrimaryAction,
            onNoteClick = onNoteView,
            onNoteSelected = onNoteSelect,
            onNoteSelectionByIconClick = onNoteMenu
        )
    }
}
