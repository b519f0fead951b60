/*
 * Handles closing by having the view model open the entity tasks through the host, ignoring the
 * passed task.
 */
package app.tasks2

import androidx.navigation.NavHostController
import app.main.MainViewModel

internal class CloseScreenHandler(
    private val viewModel: MainViewModel,
    private val host: NavHostController,
) {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {
        viewModel.openEntityTasks(host)
    }
}
