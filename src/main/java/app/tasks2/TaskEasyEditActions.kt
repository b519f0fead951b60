package app.tasks2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.compose.base.PickerMode
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

// Written for the gap: the first TaskEasyEditScreen's own helpers its pieces (ToggleTagAction, ToggleTaskAction,
// ToggleTaskCompletedAction, PopupMenuItemClick, SaveAndExitAction, NavigateTaskAction ...) call.

/** A menu's or a checkbox's remembered state written (the screen's `expanded = false`, `completed = ..`). */
internal fun setMenuExpanded(expanded: MutableState<Boolean>, value: Boolean) { expanded.value = value }
internal fun updateMenuExpanded(expanded: MutableState<Boolean>, value: Boolean) { expanded.value = value }
internal fun setCompletedState(completed: MutableState<Boolean>, value: Boolean) { completed.value = value }

/** Leaving the editor opened as a picker marks the entry "backFromPicker", as the people picker and the ceilings' task
 *  editor back action do, so the screen under it does not start a new task again. */
internal fun returnFromPicker(picker: PickerMode?, host: NavHostController) {
    if (picker == PickerMode.Picker) host.currentBackStackEntry?.savedStateHandle?.set("backFromPicker", true)
}

/** The task editor's people card's add button (ContactsCardContent's onClickSettings): the people picker for a task; its
 *  tap puts the person on the editor's task (MainViewModel.pickPersonForTask, the hub's selected task). */
internal fun navigateToTask(navigator: NavHostController, task: Task) = app.navigation2.Navigator.INSTANCE.navigateToPeople(navigator, PickerMode.Picker, "entity_task")

/** The people card's check (PeopleSelectLambda / PeopleUnselectLambda): the person put on or taken off the task in the
 *  editor, the hub's selected task (as the picker's pickPersonForTask); saving the task sends its people. */
private fun editedTask() = org.koin.java.KoinJavaComponent.getOrNull<app.navigation.MenuStateHolder>(app.navigation.MenuStateHolder::class.java)?.selectedTask?.value
internal fun selectPeople(scope: kotlinx.coroutines.CoroutineScope, viewModel: app.main.MainViewModel, people: net.pelrelin.pelrelin_features.client.PeopleApi, navigator: NavHostController) {
    editedTask()?.let { task -> if (task.contacts.none { it.id == people.id }) task.contacts = task.contacts + people }
}
internal fun unselectPeople(scope: kotlinx.coroutines.CoroutineScope, viewModel: app.main.MainViewModel, people: net.pelrelin.pelrelin_features.client.PeopleApi, navigator: NavHostController) {
    editedTask()?.let { task -> task.contacts = task.contacts.filter { it.id != people.id } }
}
