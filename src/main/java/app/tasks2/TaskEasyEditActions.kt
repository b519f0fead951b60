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

/** A task of a card opened in the task editor. */
internal fun navigateToTask(navigator: NavHostController, task: Task) = NavigationRoutes.navigateToTaskEditScreen(navigator, task.id)
