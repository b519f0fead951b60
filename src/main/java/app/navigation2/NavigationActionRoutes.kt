package app.navigation2

import android.content.Context
import androidx.navigation.NavHostController
import app.compose.base.PickerMode

// The route openers automation.ui.NavigationActions imports, each handed on to NavigationRoutes.

/** A new task, in the given folder when there is one. */
fun NavHostController.openTaskEditScreen(folderId: String?, context: Context) =
    NavigationRoutes.navigateToTaskEasyEditScreenNewTask(this, null, folderId, null, null, null, context, PickerMode.View)

/** A new note, in the given folder when there is one. */
fun NavHostController.openNoteEditScreen(folderId: String?, context: Context) =
    NavigationRoutes.navigateToNoteEditScreenNewNote(this, null, folderId, null, null, context, PickerMode.View)

/** A new order. */
fun NavHostController.openOrderEditor(context: Context) =
    NavigationRoutes.navigateToOrderEditScreenNewOrder(this, null, null, null, context)

fun NavHostController.openEntityEditScreen(id: String) = NavigationRoutes.navigateToEntityEditScreen(this, id)

fun NavHostController.openPersonEditScreen(personId: Long) =
    NavigationRoutes.navigateToPersonEditScreen(this, personId, "", null, null, null)

fun NavHostController.openTemplateEditScreen(id: String) = NavigationRoutes.navigateToTemplateEditScreen(this, id)

/** The records (instances) of an entity. */
fun NavHostController.openItemRoute(entityId: String) = NavigationRoutes.navigateToEntityInstanceListScreen(this, entityId)

/** An instance's editor; with no parent (its default, ""). */
fun NavHostController.openInstanceEditScreen(itemId: String, entityId: String) =
    NavigationRoutes.navigateToEntityInstanceEditScreen(this, itemId, entityId, "")

// The calendar's openers (app.calendar.compose CalendarScreen.kt): a day's details, a new task on a day.
fun openCalendarDayDetailsScreen(navController: NavHostController, dayId: Int) =
    NavigationRoutes.navigateToCalendarDayDetailsScreen(navController, dayId)

fun openNewTaskEasyEditScreen(navController: NavHostController, dateTime: java.util.Date, context: Context) =
    NavigationRoutes.navigateToTaskEasyEditScreenNewTask(navController, dateTime, null, null, null, null, context, PickerMode.View)

// The openers app.ui.compose's EntityContactAction and PeopleActionsClickHandler call: an entity's record (a new one
// for ""), and a person's screen (the person editor, the files' only person route).
fun openEntityRoute(navController: NavHostController, itemId: String, entityId: String) =
    navController.openInstanceEditScreen(itemId, entityId)

fun openPersonDetailsRoute(navController: NavHostController, personId: Long) = navController.openPersonEditScreen(personId)
