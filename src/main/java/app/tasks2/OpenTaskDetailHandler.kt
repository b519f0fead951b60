/*
 * Opens a task's detail by asking the view model to open it by guid through the navigation host.
 */
package app.tasks2

import androidx.navigation.NavHostController
import app.main.MainViewModel

internal class OpenTaskDetailHandler(
    private val viewModel: MainViewModel,
    private val host: NavHostController,
) {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {
        viewModel.openTaskById(it.guid, host)
    }
}
