/*
 * Asks the view model to open the entity tasks through the host; the task passed in is unused.
 */
package app.tasks2

import androidx.navigation.NavHostController
import app.main.MainViewModel

internal class TaskNavigationHandler(
    private val viewModel: MainViewModel,
    private val host: NavHostController,
) {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {
        viewModel.openEntityTasks(host)
    }
}
