package app.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.compose.base.PickerMode
import app.navigation2.NavHostTransitions
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.PeopleApi
import java.util.Date

// The hub's navigation calls (MainComposeActivityKt), each handed on to the route builders of app.navigation2.

/** The hub's screen transitions: NavHostTransitions' enter transition. */
@Composable
fun navEnterTransition() = NavHostTransitions.enterTransition(currentComposer, 0)

/** The hub's screen transitions: NavHostTransitions' exit transition. */
@Composable
fun navExitTransition() = NavHostTransitions.exitTransition(currentComposer, 0)

fun NavHostController.openCallRecordEditScreen(callRecordId: Long) =
    NavigationRoutes.navigateToCallRecordEditScreen(this, callRecordId)

/** A customer is a person: its edit screen, with its phone number and section. */
fun NavHostController.openCustomerScreen(person: PeopleApi) =
    NavigationRoutes.navigateToPersonEditScreen(this, person.id, person.phoneNumber ?: "", person.sectionId, null, null)

/** A new person (id -1), in the given section when there is one. */
fun NavHostController.openNewPersonScreen(sectionId: String? = null) =
    NavigationRoutes.navigateToPersonEditScreen(this, -1L, "", sectionId, null, null)

/** A new note, dated to the given day when there is one. */
fun NavHostController.openNewNoteScreen(context: Context, dateTime: Date? = null) =
    NavigationRoutes.navigateToNoteEditScreenNewNote(this, dateTime, null, null, null, context, PickerMode.View)

/** A new task, due on the given day when there is one. */
fun NavHostController.openNewTaskScreen(context: Context, dateTime: Date? = null) =
    NavigationRoutes.navigateToTaskEasyEditScreenNewTask(this, dateTime, null, null, null, null, context, PickerMode.View)

fun NavHostController.openTaskEditScreen(task: Task) = NavigationRoutes.navigateToTaskEditScreen(this, task.id)

/** A task opens in its editor (the task screens have no separate view screen). */
fun NavHostController.openTaskScreen(task: Task) = NavigationRoutes.navigateToTaskEditScreen(this, task.id)
