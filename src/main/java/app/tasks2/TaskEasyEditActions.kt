package app.tasks2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.compose.base.PickerMode
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

// The TaskEasyEditScreen's own helpers its pieces (ToggleTagAction, ToggleTaskAction,
// ToggleTaskCompletedAction, PopupMenuItemClick, SaveAndExitAction, NavigateTaskAction ...) call.

/** A menu's or a checkbox's remembered state written (the screen's `expanded = false`, `completed = ..`). */
internal fun setMenuExpanded(expanded: MutableState<Boolean>, value: Boolean) { expanded.value = value }
internal fun updateMenuExpanded(expanded: MutableState<Boolean>, value: Boolean) { expanded.value = value }
internal fun setCompletedState(completed: MutableState<Boolean>, value: Boolean) { completed.value = value }

/** Leaving the editor opened as a picker marks the entry under it "backFromPicker", as the people picker and the ceilings'
 *  task editor back action do, so the screen under it does not start a new task again. */
internal fun returnFromPicker(picker: PickerMode?, host: NavHostController) {
    if (picker == PickerMode.Picker) host.previousBackStackEntry?.savedStateHandle?.set("backFromPicker", true)
}

/** The task editor's people card's add button (ContactsCardContent's onClickSettings): the people picker for a task; its
 *  tap puts the person on the editor's task (MainViewModel.pickPersonForTask, the hub's selected task). */
internal fun openPeoplePicker(navigator: NavHostController, task: Task) = app.navigation2.Navigator.INSTANCE.navigateToPeople(navigator, PickerMode.Picker, "entity_task")

/** The people card's check (PeopleSelectLambda / PeopleUnselectLambda): the person put on or taken off the task in the
 *  editor, the hub's selected task (as the picker's pickPersonForTask); saving the task sends its people. */
private fun editedTask() = org.koin.java.KoinJavaComponent.getOrNull<app.navigation.MenuStateHolder>(app.navigation.MenuStateHolder::class.java)?.selectedTask?.value
internal fun selectPeople(scope: kotlinx.coroutines.CoroutineScope, viewModel: app.main.MainViewModel, people: net.pelrelin.pelrelin_features.client.PeopleApi, navigator: NavHostController) {
    editedTask()?.let { task -> if (task.contacts.none { it.id == people.id }) task.contacts = task.contacts + people }
}
internal fun unselectPeople(scope: kotlinx.coroutines.CoroutineScope, viewModel: app.main.MainViewModel, people: net.pelrelin.pelrelin_features.client.PeopleApi, navigator: NavHostController) {
    editedTask()?.let { task -> task.contacts = task.contacts.filter { it.id != people.id } }
}

/** The notes card's notes (NoteAddedHandler, NoteUpdatedHandler): the note opened in the note editor. */
internal fun addNote(host: NavHostController, note: net.pelrelin.pelrelin_features.application.framework.compose.models.Note) =
    app.navigation2.Navigator.INSTANCE.navigateToNoteEdit(host, note.guid)
internal fun updateNote(host: NavHostController, note: net.pelrelin.pelrelin_features.application.framework.compose.models.Note) =
    app.navigation2.Navigator.INSTANCE.navigateToNoteEdit(host, note.guid)

/** A person the people card hands over (PeopleLoadedHandler) is put on the editor's task, as selectPeople. */
internal fun handlePeopleLoaded(scope: kotlinx.coroutines.CoroutineScope, viewModel: app.main.MainViewModel, response: net.pelrelin.pelrelin_features.client.PeopleApi, host: NavHostController) =
    selectPeople(scope, viewModel, response, host)

/** After a save (TaskSaveRetryAction, TaskSaveFallbackAction): the editor closes, marked "backFromPicker" when it was
 *  reached back from a picker, as SaveAndExitAction does. */
internal fun performTaskSave(backFromPicker: Boolean, host: NavHostController, task: Task) {
    if (backFromPicker) host.previousBackStackEntry?.savedStateHandle?.set("backFromPicker", true)
    host.popBackStack()
}

/** After EnsureTaskGuid's save: the editor closes. */
internal fun onTaskSaved(navigator: NavHostController, task: Task) { navigator.popBackStack() }

/** TaskGuidHandler's saves: a new task created, a stored one edited; its after-save action runs once the server answered. */
internal fun app.main.MainViewModel.persistTask(task: Task, navigateBack: Boolean, onTaskSaved: TaskSaveRetryAction) =
    insertTask(task) { if (navigateBack) onTaskSaved.run() }
internal fun app.main.MainViewModel.editTask(task: Task, onSaved: TaskSaveFallbackAction) = updateTask(task) { onSaved.run() }

/** TaskEditLaunchEffect: a new task in the editor (the hub's selected task) for the person of [accountId] or of
 *  [phoneNumber]; nothing in Task holds a transcript or a previous task. */
internal fun app.main.MainViewModel.createTask(accountId: Long?, phoneNumber: String?, transcriptId: String?, previousTaskGuid: String?) {
    val person = accountId?.let { getPeople(it) } ?: people.firstOrNull { phoneNumber != null && it.phoneNumber == phoneNumber }
    editedTaskState()?.value = Task().apply { person?.let { contacts = listOf(it) } }
}
/** TaskEditLaunchEffect: the stored task [taskId] in the editor. */
internal fun app.main.MainViewModel.loadTask(taskId: Long) { findTask(taskId)?.let { editedTaskState()?.value = it } }
private fun editedTaskState() = org.koin.java.KoinJavaComponent.getOrNull<app.navigation.MenuStateHolder>(app.navigation.MenuStateHolder::class.java)?.selectedTask

/** The editor's tag menu (NoteDetailHandler, SelectNoteHandler): its items are the task list's popup items. */
internal fun app.main.MainViewModel.applyFilter(filter: app.model.CallLogFilterState) = onPopupMenuItemClick(this, filter)

/** SubtaskIconContent: the subtask's remembered check. */
internal fun isChecked(state: MutableState<Boolean>) = state.value
