/*
 * Builds the main tasks screen as a full-width column that holds a list of tasks and notes. It
 * reads selection state, a budget value and a currency formatter from the view model and the price
 * item. It wires every row and button gesture to navigation or view-model calls on the shared
 * screen host. An optional sticky header shows totals computed from the task list. New tasks
 * created through the action button are tied to the constructor's section.
 */
package app.tasks2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import app.navigation2.Navigator
import app.sensors.SensorsHelper
import app.ui.components.totalStickyHeader
import f1.Alignment
import f1.Modifier
import hm.k0_2
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.calcTotalBudget
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.calcTotalTimePlanned
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.models.sections.Section
import x.a_2
import x.m0_2
import x4.z_2

/**
 * Tasks list with action button and options.
 */
class TasksScreenContent(
    private val tasks: List<Task>,
    private val notes: List<Note>,
    private val showSticky: Boolean,
    private val showSection: Boolean,
    private val viewModel: MainViewModel,
    private val priceItem: k0_2,
    private val showTotalSummary: Boolean,
    private val screenHost: z_2,
    private val context: Context,
    private val section: Section
) {
    /**
     * The m0_2 parameter is not read; all inputs come from constructor fields and the view model.
     */
    @Composable
    fun renderTasksScreen(it: m0_2) {

        // The column fills the available width. Its arrangement and alignment come from a_2.a.b()
        // and Alignment.a.g().
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = a_2.a.b(),
            horizontalAlignment = Alignment.a.g()
        ) {
            // The checked state is read once here and handed to buildTasksList, so every row in
            // this composition sees the same value.
            val isChecked = viewModel.audioPlayer.isCheckedState().value
            // The list's totalBudget comes from priceItem.a, not from the task list; the sticky
            // header computes its own total separately.
            val totalBudget = priceItem.a
            // The same formatter instance is reused by the sticky header, so list amounts and
            // header totals are formatted identically.
            val currencyFormat = viewModel.syncManager.currencyFormatter

            // Callbacks: a task click opens the easy-edit screen and task select opens its actions
            // menu. Toggle flips completion, so a completed task is sent with isDone false, and
            // then the device vibrates. A note click opens the note editor, note selection does
            // nothing, and the note icon opens the note actions menu. The action button opens the
            // new-task editor for this section.
            buildTasksList(
                tasks = tasks,
                notes = notes,
                showSticky = showSticky,
                showSection = showSection,
                isChecked = isChecked,
                totalBudget = totalBudget,
                currencyFormat = currencyFormat,

                stickyHeaderContent = {
                    if (showTotalSummary) {
                        // Totals are rebuilt from tasks only, on each composition of the header,
                        // so notes never contribute to the displayed budget or planned time. When
                        // showTotalSummary is false the header lambda emits nothing.
                        totalStickyHeader(
                            currencyFormat = viewModel.syncManager.currencyFormatter,
                            totalBudget = tasks.calcTotalBudget(),
                            totalTimePlanned = tasks.calcTotalTimePlanned()
                        )
                    }
                },
                onTaskClick = { task ->
                    NavigationRoutes.openTaskEasyEditScreen(
                        screenHost = screenHost,
                        taskId = task.id
                    )
                },
                // Notes.
                onNoteClick = { note ->
                    Navigator.navigateToNoteEdit(screenHost, note.guid)
                },
                onTaskToggle = { task ->
                    viewModel.switchTaskDone(
                        taskId = task.id,
                        isDone = !task.completed
                    )

                    SensorsHelper.vibrateOnComplete(
                        context = context
                    )
                },
                onNoteSelected = NoOpNoteClick::onNoteClick,
                onTaskSelect = { task ->
                    NavigationRoutes.openTaskActionsMenu(
                        screenHost = screenHost,
                        taskId = task.id
                    )
                },
                onNoteSelectionByIconClick = { note ->
                    Navigator.navigateToNoteActionsMenu(screenHost, note.guid)
                },
                onActionButtonClick = {
                    val chatId = viewModel.audioPlayer.recordChannelId().value

                    NavigationRoutes.openNewTaskEasyEditScreen(
                        screenHost = screenHost,
                        folderId = section.id,
                        recordChannelStringId = chatId,
                        context = context
                    )
                }
            )
        }
    }
}
