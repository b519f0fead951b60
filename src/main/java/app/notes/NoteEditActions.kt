package app.notes

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import app.compose.base.PickerMode
import app.compose.navigation.navigateBack
import app.main.MainViewModel
import app.navigation.ScreenHost
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

// What the note editor's pieces (its field handlers, save, back and task actions) call.

/** The editor's `by remember` field states (budget, private comment, text, section), read and written under the names
 *  their handlers give. */
internal fun getAmountState(state: MutableState<TextFieldValue>) = state.value
internal fun setAmountState(state: MutableState<TextFieldValue>, value: TextFieldValue) { state.value = value }
internal fun setStateValue(state: MutableState<String>, value: String) { state.value = value }
internal fun getCommentPrivateState(state: MutableState<String>) = state.value
internal fun setFolderState(state: MutableState<String>, value: String) { state.value = value }
internal fun setSectionState(state: MutableState<String?>, value: String?) { state.value = value }
internal fun getSectionState(state: MutableState<String?>) = state.value

/** Leaving the editor opened as a picker marks the entry "backFromPicker", as the task editor's pieces do it. */
internal fun handleBackFromPickerPublic(picker: PickerMode, host: NavHostController) = app.tasks2.returnFromPicker(picker, host)

/** The editor closed: one entry off the host's back stack. */
internal fun ScreenHost.goBack() = navigateBack()

/** The note's tasks list: a task's check switches it done or not on the server; a tap opens it in the task editor. */
internal fun toggleTaskPublic(viewModel: MainViewModel, task: Task, context: Context) = viewModel.switchTaskDone(task.id, !task.completed)
internal fun openTaskPublic(host: NavHostController, task: Task) = NavigationRoutes.navigateToTaskEditScreen(host, task.id)

/** The folder picker's action asks it before opening the picker: whether the folders menu opens (the lists' shared state,
 *  a property, getAudioPlayer() from Java). */
internal fun MainViewModel.AudioPlayer.isAvailable() = enabledState
