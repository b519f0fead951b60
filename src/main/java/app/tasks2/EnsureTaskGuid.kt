/*
 * Saves a task and then passes it with the navigator to onTaskSaved. A task without a guid gets a
 * fresh random UUID and is inserted, while one that has a guid is updated. In both branches the
 * navigation step is handed to the view model as the save callback.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import app.main.MainViewModel
import androidx.navigation.NavHostController
import java.util.UUID

internal class EnsureTaskGuid(
    private val viewModel: MainViewModel,
    private val navigator: NavHostController,
) : Function1<Task, Unit> {
    override fun invoke(it: Task) {
        val guid = it.guid
        // An empty guid is treated the same as a null one.
        if (guid == null || guid.isEmpty()) {
            val newGuid = UUID.randomUUID().toString()
            // The guid is set before insertTask, so the inserted task already carries it.
            it.guid = newGuid
            val start = StartTaskAction(navigator, it)
            viewModel.insertTask(it, onSaved = start)
        } else {
            val open = OpenTaskAction(navigator, it)
            viewModel.updateTask(it, open)
        }
    }

    private class StartTaskAction(
        private val navigator: NavHostController,
        private val task: Task,
    ) : Function0<Unit> {
        override fun invoke() {
            onTaskSaved(navigator, task)
        }
    }

    private class OpenTaskAction(
        private val navigator: NavHostController,
        private val task: Task,
    ) : Function0<Unit> {
        override fun invoke() {
            onTaskSaved(navigator, task)
        }
    }
}
