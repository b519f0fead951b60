package app.compose.people

// What the person editor's pieces (PersonSaveAndDismiss, PersonCreateCallback, NoteEditAction,
// TaskOpenAction, SelectSectionAction ...) call on the screen host and on the editor's states. They go to the routes the hub registers (NavigationRoutes, Navigator).
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.compose.base.PickerMode
import app.navigation2.NavigationRoutes
import app.navigation2.Navigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.PeopleApi

/** Closes the person editor. */
fun NavHostController.dismiss() = popBackStack()
fun NavHostController.close() = popBackStack()

/** A new note with the person among its contacts. */
fun NavHostController.showGuidPicker(context: Context, person: PeopleApi) =
    NavigationRoutes.navigateToNoteEditScreenNewNote(this, null, null, null, arrayListOf(person.guid.orEmpty()), context, PickerMode.View)

/** A new task with the person among its contacts. */
fun NavHostController.showGuidSelector(context: Context, person: PeopleApi) =
    NavigationRoutes.navigateToTaskEasyEditScreenNewTask(this, null, null, arrayListOf(person.guid.orEmpty()), null, null, context, PickerMode.View)

/** The saved person's screen with its linked notes and tasks. */
fun NavHostController.openContactLinks(person: PeopleApi) =
    NavigationRoutes.navigateToPersonEditScreen(this, person.id, person.phoneNumber.orEmpty(), person.sectionId, ArrayList(person.cardIds), ArrayList(person.taskIds))

fun NavHostController.openNoteEntry(note: Note) = Navigator.INSTANCE.navigateToNoteEdit(this, note.guid)
fun NavHostController.openNoteDetail(note: Note) = Navigator.INSTANCE.navigateToNoteEdit(this, note.guid)
fun NavHostController.showTask(task: Task) = NavigationRoutes.navigateToTaskEditScreen(this, task.id)
fun NavHostController.showTaskDetail(task: Task) = NavigationRoutes.navigateToTaskEditScreen(this, task.id)

// The editor's text states, as its fields and section menu set and read them.
fun MutableState<String>.setSectionIdText(text: String) { value = text }
fun MutableState<String>.setEmailText(text: String) { value = text }
fun MutableState<String>.setCommentText(text: String) { value = text }
fun setNameText(state: MutableState<String?>, text: String?) { state.value = text }
fun setPhoneText(state: MutableState<String?>, text: String?) { state.value = text }
fun getSectionIdText(state: MutableState<String?>): String? = state.value
fun setPopupExpanded(state: MutableState<Boolean>, expanded: Boolean) { state.value = expanded }
