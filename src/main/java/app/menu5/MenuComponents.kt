/*
 * Registers bottom-sheet destinations on a NavGraphBuilder, one per extension function, for card
 * items, folders, the folder picker, notes, people, tasks and templates. Each sheet reads its
 * route arguments from the back stack entry, gets its menu items from MainViewModel, and hands
 * them with the caller's sheet state and nav controller to BuildActionsMenu or BuildFoldersMenu.
 * Notes, people and templates fall back to a default object when the lookup finds nothing, so
 * their sheets still render. The task sheet renders nothing when no task matches. The two folder
 * sheets keep local Compose state for selection, title editing and the edit dialog.
 */
@file:JvmName("MenuComponentsKt")
@file:JvmMultifileClass
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)

package app.menu5

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.folders.BuildFoldersMenu
import app.main.MainViewModel
import app.res.StringRes
import app.sheet.headerSheet
import app.sheet.headerSheetV1
import app.ui.components.emptyDivider
import app.ui.components.emptyView
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toMenuItem
import net.pelrelin.pelrelin_features.client.extensions.toMenuItemForNote
import net.pelrelin.pelrelin_features.client.extensions.toMenuItemForTask
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import org.koin.androidx.compose.getViewModel

// The sheets are named add*Menu, as the hosts (and MainNavGraphBuilder) call them.
fun NavGraphBuilder.addCardItemActionsMenu(
    viewModel: MainViewModel,
    navController: NavHostController,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // The id path argument becomes an empty string when absent. This sheet passes null as its
    // content, unlike the other action sheets, so only the menu items and the id map reach
    // BuildActionsMenu.
    bottomSheet("card_item_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // This call is not remembered, so the items are rebuilt each time the sheet body
        // recomposes.
        val menuItems = viewModel.getCardItemMenuItems(id, navController)
        BuildActionsMenu(
            viewModel,
            null,
            menuItems,
            scope,
            modalBottomSheetState,
            navController,
            mutableMapOf("id" to id)
        )
    }
}

fun NavGraphBuilder.addFoldersMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    // Because typeEntity is an optional query argument, the plain "folders_menu" route also
    // matches and leaves typeEntity null.
    bottomSheet(
        "folders_menu?typeEntity={typeEntity}",
        arguments = listOf(
            navArgument("typeEntity") {
                type = NavType.StringType
                nullable = true
            }
        )
    ) { backStackEntry ->
        val folders = rememberUpdatedState(viewModel.folders.toList()) // folders is a state list, not LiveData
        val typeEntity = backStackEntry.arguments?.getString("typeEntity")
        // The three states are remembered so they survive recomposition. They are kept as state
        // objects so that the same instances can go to FoldersMenuContent while the long-click
        // handler writes them through the delegates below.
        val selectedFolderState = remember { mutableStateOf<FolderDetails?>(null) }
        val showEditDialogState = remember { mutableStateOf(false) }
        val folderTitleState = remember { mutableStateOf("") }
        var selectedFolder by selectedFolderState
        var showEditDialog by showEditDialogState
        var folderTitle by folderTitleState
        // String?.equals treats null as unequal to "note". So "note" yields note items, and
        // "task", null or any other value yields task items.
        val menuItems = folders.value?.map { folder ->
            if (typeEntity.equals("note")) folder.toMenuItemForNote() else folder.toMenuItemForTask()
        } ?: arrayListOf()
        // A tap opens the folder for the current entity type. A long press finds the folder behind
        // the item, fills the title with the item's title (or "" when null) and then shows the
        // edit dialog, which reads those states.
        BuildFoldersMenu(
            viewModel,
            {
                // FoldersMenuContent takes the sheet's states themselves (its title field and dialog write them back).
                FoldersMenuContent(folders, selectedFolderState, folderTitleState, showEditDialogState, viewModel).RenderContent()
            },
            menuItems,
            scope,
            modalBottomSheetState,
            navController,
            onItemClick = { menuItem ->
                viewModel.openFolder(menuItem, typeEntity, navController)
            },
            onItemLongClick = { menuItem ->
                selectedFolder = viewModel.getFolderByMenuItem(menuItem)
                folderTitle = menuItem.title ?: ""
                showEditDialog = true
            }
        )
    }
}

/**
 * Both arguments are nullable query values. A missing guid becomes "" below, while a missing
 * typeEntity stays null.
 */
fun NavGraphBuilder.addFoldersPickerMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet(
        "folders_picker_menu/?guid={guid}&typeEntity={typeEntity}",
        arguments = listOf(
            navArgument("guid") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("typeEntity") {
                type = NavType.StringType
                nullable = true
            }
        )
    ) { backStackEntry ->
        val guid = backStackEntry.arguments?.getString("guid") ?: ""
        val typeEntity = backStackEntry.arguments?.getString("typeEntity")
        val folders = viewModel.folders.toList() // folders is a state list, not LiveData
        val menuItems = arrayListOf<MenuItem>()
        // "note" maps to "entity_note" and "task" to "entity_task". Any other value, or null,
        // gives null, so only sections whose entityId is itself null match.
        val entityId = if (typeEntity == "note") "entity_note" else if (typeEntity == "task") "entity_task" else null
        // Each folder is added first, followed directly by its matching sections, which gives a
        // flat list grouped under parents. For example, with typeEntity "note", folder A with two
        // note sections and folder B produce A, A's two sections, then B.
        folders?.forEach { folder ->
            val menuItem = if (typeEntity.equals("note")) {
                folder.toMenuItemForNote()
            } else {
                folder.toMenuItemForTask()
            }
            menuItems.add(menuItem)
            // sections of the folder that belong to the requested entity type follow it
            viewModel.getFolderSections(folder.guid)?.forEach { section ->
                if (section.entityId == entityId) {
                    // The section item carries its parent folder's guid and takes the folder
                    // item's textTintSubColor, which falls back to false when it is null.
                    menuItems.add(section.toMenuItem(folder.guid, menuItem.textTintSubColor ?: false))
                }
            }
        }
        // This sheet has no long-press handler. A tap passes the chosen item, the entity type and
        // the guid from the route to moveToFolder.
        BuildFoldersMenu(
            viewModel,
            { FolderPickerContent(folders, viewModel).content() },
            menuItems,
            scope,
            modalBottomSheetState,
            navController,
            onItemClick = { menuItem ->
                viewModel.moveToFolder(menuItem, typeEntity, guid, navController)
            }
        )
    }
}

fun NavGraphBuilder.addNoteActionsMenu(
    viewModel: MainViewModel,
    navController: NavHostController,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    bottomSheet("note_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // An unknown id falls back to a default Note(), so the sheet still opens. That note's
        // guid, not the route id, then goes into the map.
        val note = viewModel.notes.firstOrNull { it.guid == id } ?: Note()
        // The actions come from the screen whose gId is "notes_screen". If no such screen exists,
        // the list is empty.
        val screen = viewModel.screens
            .firstOrNull { it.gId == "notes_screen" }
        val actions = screen?.actions ?: arrayListOf()
        BuildActionsMenu(
            viewModel,
            { NoteActionsContent(note, navController).content() },
            actions,
            scope,
            modalBottomSheetState,
            navController,
            mutableMapOf("id" to note.guid)
        )
    }
}

fun NavGraphBuilder.addPeopleActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    // The three arguments have no navArgument declarations, so they arrive as strings and are
    // converted by hand below.
    bottomSheet("people_actions_menu/{id}?showDetachButton={showDetachButton}&forEntityType={forEntityType}") { backStackEntry ->
        val coroutineScope = rememberCoroutineScope()
        // A missing id gives 0L, while a non-numeric string makes toLong throw.
        val id = backStackEntry.arguments?.getString("id")?.toLong() ?: 0L
        // Only the value 1 enables the detach button; for example, "?showDetachButton=1" gives
        // true. A missing value becomes 0, which gives false.
        val showDetachButton = backStackEntry.arguments?.getString("showDetachButton")?.toInt() ?: 0
        val forEntityType = backStackEntry.arguments?.getString("forEntityType")
        // When no person is found, a placeholder with id -1 is used. The map then carries "-1" as
        // the id and "" as the number.
        val peopleApi = viewModel.getPeople(id)
            ?: PeopleApi(-1L, null, null, null, null, null)
        val screen = viewModel.screens
            .firstOrNull { it.gId == "people_screen" }
        val actions = screen?.actions ?: arrayListOf()
        // The menu items are built from the resolved person, the detach flag and the optional
        // forEntityType. These items, not the screen actions above, are what BuildActionsMenu
        // receives.
        val menuItems = viewModel.getPeopleMenuItems(navController, peopleApi, showDetachButton == 1, forEntityType)
        BuildActionsMenu(
            viewModel,
            { PeopleActionsContent(peopleApi, coroutineScope, viewModel, navController).content() },
            menuItems,
            coroutineScope,
            modalBottomSheetState,
            navController,
            mutableMapOf(
                "number" to (peopleApi.phoneNumber ?: ""),
                "id" to peopleApi.id.toString()
            )
        )
    }
}

fun NavGraphBuilder.addTaskActionsMenu(
    viewModel: MainViewModel,
    navController: NavHostController,
    context: Context,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // The taskId path value is parsed to a Long, and a missing value gives 0L.
    bottomSheet("task_actions_menu/{taskId}") { backStackEntry ->
        val taskId = backStackEntry.arguments?.getString("taskId")?.toLong() ?: 0L
        val task = viewModel.tasks.firstOrNull { it.id == taskId }
        // When no task has that id, the sheet body emits nothing, so the sheet opens empty.
        if (task != null) {
            val menuItems = viewModel.getTaskMenuItems(task)
            BuildActionsMenu(
                viewModel,
                { TaskActionsMenuContent(viewModel, task, navController, context).content() },
                menuItems,
                scope,
                modalBottomSheetState,
                navController,
                mutableMapOf("id" to task.id.toString())
            )
        }
    }
}

fun NavGraphBuilder.addTemplateActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("template_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // An unknown id falls back to a default Template(). Its gId, not the route id, is then
        // placed in the map.
        val template = viewModel.templates.firstOrNull { it.gId == id } ?: Template()
        val screen = viewModel.screens
            .firstOrNull { it.gId == "templates_screen" }
        // The actions come from the "templates_screen" screen, or are an empty list when that
        // screen is absent.
        val actions = screen?.actions ?: arrayListOf()
        BuildActionsMenu(
            viewModel,
            { TemplateActionsMenuContent(template, navController).content() },
            actions,
            scope,
            modalBottomSheetState,
            navController,
            mutableMapOf("id" to template.gId)
        )
    }
}
