package app.tasks2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.R
import app.compose.people.buildGraphPeopleScreen
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

/**
 * The task editor the tasks host adds. Its route is the one NavigationRoutes/Navigator open ("task_easy_edit_screen/<id or -1>?folderGuid=..&
 * sectionId=..&viewMode=.."): a loaded task, or a new one in the given folder and section; title and comment, Save
 * creates or edits it and closes the editor.
 */
fun NavGraphBuilder.buildTaskEasyEditScreen(viewModel: MainViewModel, navController: NavHostController, context: Context) {
    composable(
        "task_easy_edit_screen/{taskId}?dateTimeMs={dateTimeMs}&folderGuid={folderGuid}&sectionId={sectionId}&contactIds={contactIds}&contactId={contactId}&cardIds={cardIds}&cardId={cardId}&viewMode={viewMode}",
        arguments = listOf("dateTimeMs", "folderGuid", "sectionId", "contactIds", "contactId", "cardIds", "cardId", "viewMode")
            .map { navArgument(it) { type = NavType.StringType; nullable = true } }
    ) { entry ->
        val args = entry.arguments
        val taskId = args?.getString("taskId")?.toLongOrNull() ?: -1L
        val existing = viewModel.tasks.firstOrNull { it.id == taskId }
        // The task in the editor is the hub's selected task, the one the people picker and the people card put people on;
        // back from the picker (this entry edited before) it is that one, with the picked person.
        val selected = org.koin.java.KoinJavaComponent.getOrNull<app.navigation.MenuStateHolder>(app.navigation.MenuStateHolder::class.java)?.selectedTask
        // A new task from a calendar day (dateTimeMs) is due that day, as the day details list tasks by their deadline.
        val task = remember(taskId) { selected?.value?.takeIf { entry.savedStateHandle.contains("editing") } ?: existing ?: Task().apply { folderId = args?.getString("folderGuid"); sectionId = args?.getString("sectionId")
            deadlineDate = args?.getString("dateTimeMs")?.toLongOrNull()?.let { java.util.Date(it) } } }
        var name by androidx.compose.runtime.saveable.rememberSaveable(taskId) { mutableStateOf(task.name ?: "") }
        var comment by androidx.compose.runtime.saveable.rememberSaveable(taskId) { mutableStateOf(task.comment ?: "") }
        selected?.value = task
        entry.savedStateHandle["editing"] = true
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.title)) })
            OutlinedTextField(comment, { comment = it }, Modifier.fillMaxWidth())
            ContactsCardContent(task, scope, viewModel, navController).Content() // the first editor's people card
            Button(onClick = {
                task.name = name
                task.comment = comment
                viewModel.findTask(task.guid)?.let { task.labels = it.labels } // the labels sheet ticks them on the view model's copy (a tasks load may have renewed it)
                if (existing == null) viewModel.createTask(task) else viewModel.editTask(task)
                navController.popBackStack()
            }) { Text(stringResource(R.string.save)) }
            // A stored task's labels: the labels sheet (app.labels.screen, its "task" form) toggles them on it; Save sends them.
            if (existing != null) Button(onClick = { app.navigation2.Navigator.INSTANCE.navigateToLabelsPicker(navController, task.guid, "task") }) { Text(stringResource(R.string.label)) }
        }
    }
    // The people card's add button opens the people picker, in whichever host holds the editor (the tasks host has no
    // people screen of its own; in the hub's the later registration of the same route stands).
    (context as? android.app.Activity)?.let { buildGraphPeopleScreen(viewModel, navController, it) }
}
