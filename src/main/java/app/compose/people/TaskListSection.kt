/*
 * Shows a person's tasks as an embedded list with its back button disabled and its add button
 * hidden, priced in the sync manager's currency format. Opening a task from chat goes through
 * TaskOpenListener and sharing through TaskShareListener. Editing a task opens its detail screen,
 * and the add callback opens the GUID selector for this person.
 */
package app.compose.people

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.tasks2.buildTasksListDefault
import app.ui.components.BackButtonStyle
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toView
import x4.ScreenHost

class TaskListSection(
    private val peopleApi: PeopleApi,
    private val model: MainViewModel,
    private val screenHost: ScreenHost,
    private val context: Context,
) {
    @Composable
    fun Content() {
        // Converts the person's task models to view Task items before they are listed.
        val tasks: List<Task> = peopleApi.tasks.toView()
        buildTasksListDefault(
            tasks = tasks,
            isEmbedded = true,
            backButtonStyle = BackButtonStyle.Disabled,
            hideAddButton = true,
            preferredCurrency = model.syncManager.currencyFormat(),
            onOpenTaskFromChat = TaskOpenListener(screenHost),
            onShareTask = TaskShareListener(model, context),
            onEditTaskClick = { task -> showTaskDetail(screenHost, task) },
            onAddTaskClick = { showGuidSelector(screenHost, context, peopleApi) },
        )
    }
}
