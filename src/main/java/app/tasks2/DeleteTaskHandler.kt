package app.tasks2

import androidx.navigation.NavHostController
import app.main.MainViewModel

internal class DeleteTaskHandler(
    private val viewModel: MainViewModel,
    private val host: NavHostController,
) {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {
        // Only the id is needed for deletion; host.popBackStack() follows it.
        viewModel.deleteTask(it.id)
        host.popBackStack()
    }
}
