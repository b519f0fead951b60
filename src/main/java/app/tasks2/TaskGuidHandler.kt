/*
 * Saves a task through the view model, passing a callback that finishes the save via
 * performTaskSave.
 */
package app.tasks2

import androidx.navigation.NavHostController
import app.main.MainViewModel
import java.util.UUID

internal class TaskGuidHandler(
    private val viewModel: MainViewModel,
    private val host: NavHostController,
) {
    fun saveTask(
        it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task,
        backFromPicker: Boolean,
    ) {
        // A null or empty guid means a new task: it gets a random UUID and is persisted with
        // navigateBack true; otherwise editTask runs.
        if (it.guid.isNullOrEmpty()) {
            it.guid = UUID.randomUUID().toString()
            viewModel.persistTask(it, navigateBack = true,
                onTaskSaved = TaskSaveRetryAction(backFromPicker, host, it),
            )
        } else {
            viewModel.editTask(it,
                TaskSaveFallbackAction(backFromPicker, host, it),
            )
        }
    }

}
