/*
 * Opens the task_easy_edit_screen route for a task, keyed by its id.
 */
package app.menu5

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

class TaskEditClick(
    private val screenHost: NavHostController,
) {

    fun onTaskEdit(task: Task) {
        screenHost.navigate("task_easy_edit_screen/${task.id}")
    }
}
