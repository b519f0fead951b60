/*
 * Renders one task as a TaskRow for an actions menu. A click on the row goes to TaskEditClick,
 * which is built on screenHost, and a check goes to TaskToggleClick, which is built on the view
 * model and context.
 */
package app.menu5

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import androidx.navigation.NavHostController
import app.tasks2.TaskRow
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

class TaskActionsMenuContent(
    private val viewModel: MainViewModel,
    private val task: Task,
    private val screenHost: NavHostController,
    private val context : Context
) {

    @Composable
    fun content() {
        // The !! throws during composition if the sync manager has no number format yet.
        val numberFormat = viewModel.syncManager.numberFormat!!

        val editTaskClickListener = TaskEditClick(screenHost)
        val toggleTaskCompleteClick = TaskToggleClick(viewModel, context)

        // TasksScreen.kt's TaskRow.
        TaskRow(
            task = task,
            currencyFormatter = numberFormat,
            onClick = editTaskClickListener::onTaskEdit,
            onCheck = toggleTaskCompleteClick::onTaskToggled
        )
    }

}
