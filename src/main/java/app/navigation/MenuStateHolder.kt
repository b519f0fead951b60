package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import net.pelrelin.pelrelin_features.notes.models.NoteView
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen

/**
 * UI state shared by the CRM screens: the open screen, the chosen menu entry, the selected task,
 * the task filter and the loaded task lists.
 */
class MenuStateHolder {
    val selectedScreen: MutableState<AvailableMobileComposeScreen> =
        mutableStateOf(AvailableMobileComposeScreen.UNKNOWN_SCREEN)

    /** Title of the custom entity chosen in the ceilings home menu. */
    val selectedMenu: MutableState<String> = mutableStateOf("")

    val selectedTask: MutableState<Task> = mutableStateOf(Task())

    /** Folder the task list is loaded for; empty for all. */
    val taskFilter: MutableState<String> = mutableStateOf("")

    val tasks: MutableState<List<Task>> = mutableStateOf(emptyList())

    val sortedTasks: MutableState<List<Task>> = mutableStateOf(emptyList())

    fun updateTasks(list: List<Task>) {
        tasks.value = list
    }

    fun updateSortedTasks(list: List<Task>) {
        sortedTasks.value = list
    }

    // NoteListFragment's selection, kept by note id across the list's deadline sort; the counts name the list's title
    // and the bottom bar's badge.
    private val selectedIds = mutableSetOf<Long>()
    private var listed: List<NoteView> = emptyList()
    fun beforeSort(notes: List<NoteView>) { selectedIds.retainAll(notes.map { it.id }.toSet()) }
    fun afterSort(notes: List<NoteView>) { listed = notes }
    fun selectedCount() = if (selectedIds.isEmpty()) listed.size else selectedIds.size
    fun totalCount() = listed.size
    fun status() = listed.count { !it.completed && !it.archived }
}
