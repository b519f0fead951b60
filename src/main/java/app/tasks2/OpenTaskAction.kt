/*
 * Task callback that asks the view model to open the task by its guid, passing along the captured
 * navigator.
 */
package app.tasks2

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.navigation.NavHostController

internal class OpenTaskAction(
    private val viewModel: MainViewModel,
    private val navigator: NavHostController
) : (Task) -> Unit {
    override fun invoke(task: Task) {
        viewModel.openTaskById(task.guid, navigator)
    }
}
