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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.data.Track
import app.folders.BuildFoldersMenu
import app.icons.MenuIcons
import app.main.MainViewModel
import app.menu.divider
import app.menu.menuGroupTitle
import app.menu.menuRowItem
import app.model.CallLogItem
import app.res.StringRes
import app.sheet.headerSheet
import app.sheet.headerSheetV1
import app.ui.components.emptyDivider
import app.ui.components.emptyView
import app.ui.compose.MainActionsView
import app.utils.getActivity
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

@Composable
fun BuildBottomSheet(
    viewModel: MainViewModel = getViewModel(),
    header: (@Composable () -> Unit)? = null,
    body: @Composable () -> Unit,
    scope: CoroutineScope? = null,
    modalBottomSheetState: ModalBottomSheetState? = null,
    navController: NavHostController? = null,
    extras: MutableMap<String, String> = mutableMapOf(),
    showHeader: Boolean = true,
    showDivider: Boolean = false,
) {

    val context = LocalContext.current
    val activity = context.getActivity()

    // bar occupies full width
    Surface(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showHeader) {
                headerSheet()
            } else {
                emptyDivider(height = 10.dp)
            }

            if (header != null) {
                header.invoke()
                divider()
            }

            if (showDivider) {
                emptyDivider(height = 8.dp)
            }

            // content here
            body.invoke()

            // Rendered last, after the body, as in BuildActionsMenu.
            headerSheetV1()
        }
    }
}

fun NavGraphBuilder.bottomSheetCallRecordActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("callrecord_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id")?.toLong() ?: -1L
        // Until callRecords has a value, or when the id is not found, a default Track is shown and
        // its menu items are built from it.
        val callRecord = viewModel.callRecords.observeAsState().value
            ?.firstOrNull { it.id == id } ?: Track()
        val menuItems = viewModel.getCallRecordMenuItems(callRecord)
        BuildActionsMenu(
            viewModel,
            { CallRecordActionsContent(callRecord, viewModel, navController) },
            menuItems,
            scope,
            modalBottomSheetState,
            navController
        )
    }
}

fun NavGraphBuilder.bottomSheetCardItemActionsMenu(
    viewModel: MainViewModel,
    navController: NavHostController,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    bottomSheet("card_item_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // The raw route id is passed to the action even when no item matches it.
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

fun NavGraphBuilder.bottomSheetDataActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("data_actions_menu") {
        // Unlike the main menu, the feedback switches here are always on and the wide menu layout
        // is turned off.
        MainActionsView(
            viewModel,
            scope,
            modalBottomSheetState,
            navController,
            dataActions = true,
            elementsToWideMenu = false,
            enableFeedbackButton = true,
            enableFeedbackOptions = true,
            enableFeedbackScreenButton = true
        )
    }
}

fun NavGraphBuilder.bottomSheetFeedbackMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("feedback_menu") {
        // The items come from this view model, but BuildActionsMenu is called without it, so its
        // default view model handles clicks, the status and the empty view.
        val menuItems = viewModel.feedbackMenuItems
        // the menu itself uses its default view model
        BuildActionsMenu(
            content = { FeedbackMenuContent(viewModel) },
            menuItems = menuItems,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController
        )
    }
}

fun NavGraphBuilder.bottomSheetFoldersMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet(
        "folders_menu?typeEntity={typeEntity}",
        arguments = listOf(
            navArgument("typeEntity") {
                type = NavType.StringType
                nullable = true
            }
        )
    ) { backStackEntry ->
        val folders = viewModel.folders.observeAsState()
        // Null when the route has no typeEntity; then every folder is mapped as a task folder.
        val typeEntity = backStackEntry.arguments?.getString("typeEntity")
        // Dialog state lives in this sheet's composition and is reset whenever the sheet is opened
        // again.
        var selectedFolder by remember { mutableStateOf<FolderDetails?>(null) }
        var showEditDialog by remember { mutableStateOf(false) }
        var folderTitle by remember { mutableStateOf("") }
        // Before folders has a value the menu is empty and the empty view shows.
        val menuItems = folders.value?.map { folder ->
            if (typeEntity.equals("note")) folder.toMenuItemForNote() else folder.toMenuItemForTask()
        } ?: arrayListOf()
        BuildFoldersMenu(
            viewModel,
            {
                FoldersMenuContent(
                    folders = folders.value,
                    selectedFolder = selectedFolder,
                    folderTitle = folderTitle,
                    showEditDialog = showEditDialog,
                    viewModel = viewModel,
                    onFolderTitleChange = { folderTitle = it },
                    onDismiss = {
                        showEditDialog = false
                        selectedFolder = null
                    }
                )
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

fun NavGraphBuilder.bottomSheetFoldersPickerMenu(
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
        val folders = viewModel.folders.observeAsState().value
        val menuItems = arrayListOf<MenuItem>()
        // Any typeEntity other than "note" or "task" gives null, which only matches sections whose
        // entityId is null; folders themselves are still mapped as task folders.
        val entityId = if (typeEntity == "note") "entity_note" else if (typeEntity == "task") "entity_task" else null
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
                    menuItems.add(section.toMenuItem(folder.guid, menuItem.textTintSubColor ?: false))
                }
            }
        }
        BuildFoldersMenu(
            viewModel,
            { FoldersPickerMenuContent(folders, viewModel) },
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

fun NavGraphBuilder.bottomSheetHistoryActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("history_actions_menu/{id}") { backStackEntry ->
        val activity = LocalContext.current.getActivity()
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // An unknown id yields a default CallLogItem, whose menu items are still built and shown.
        val callLogItem = viewModel.historyItems.firstOrNull { it.logId == id } ?: CallLogItem()
        val menuItems = viewModel.getHistoryMenuItems(callLogItem)
        BuildActionsMenu(
            viewModel,
            { HistoryActionsContent(callLogItem, scope, activity, viewModel, navController) },
            menuItems,
            scope,
            modalBottomSheetState,
            navController
        )
    }
}

fun NavGraphBuilder.bottomSheetMainActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("main_actions_menu") {
        MainActionsView(
            viewModel,
            scope,
            modalBottomSheetState,
            navController,
            dataActions = true,
            enableFeedbackButton = viewModel.appSettings.isFeedbackButtonEnabled,
            enableFeedbackOptions = viewModel.appSettings.isFeedbackOptionsEnabled,
            enableFeedbackScreenButton = viewModel.appSettings.isFeedbackScreenButtonEnabled
        )
    }
}

fun NavGraphBuilder.bottomSheetNoteActionsMenu(
    viewModel: MainViewModel,
    navController: NavHostController,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    bottomSheet("note_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // A missing note yields a default Note; its guid goes into the extras.
        val note = viewModel.notes.firstOrNull { it.guid == id } ?: Note()
        // The actions come from the active navigation scheme's "notes_screen"; if that screen is
        // absent the menu shows the empty view.
        val screen = viewModel.navigationScheme.value.activeNavigationScheme.screens
            .firstOrNull { it.gId == "notes_screen" }
        val actions = screen?.actions ?: arrayListOf()
        BuildActionsMenu(
            viewModel,
            { NoteActionsContent(note, navController) },
            actions,
            scope,
            modalBottomSheetState,
            navController,
            mutableMapOf("id" to note.guid)
        )
    }
}

fun NavGraphBuilder.bottomSheetPeopleActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("people_actions_menu/{id}?showDetachButton={showDetachButton}&forEntityType={forEntityType}") { backStackEntry ->
        val coroutineScope = rememberCoroutineScope()
        // A missing "id" becomes 0, so getPeople is asked for id 0; when it returns null the
        // placeholder carries id -1, and that id is what goes into extras.
        val id = backStackEntry.arguments?.getString("id")?.toLong() ?: 0L
        // Only the value 1 shows the detach button; a missing argument counts as 0, while a
        // non-integer string makes toInt() throw.
        val showDetachButton = backStackEntry.arguments?.getString("showDetachButton")?.toInt() ?: 0
        val forEntityType = backStackEntry.arguments?.getString("forEntityType")
        val peopleApi = viewModel.getPeople(id)
            ?: PeopleApi(-1L, null, null, null, null, null)
        // Looked up here but the resulting actions are not used below.
        val screen = viewModel.navigationScheme.value.activeNavigationScheme.screens
            .firstOrNull { it.gId == "people_screen" }
        val actions = screen?.actions ?: arrayListOf()
        // The actions of the "people_screen" screen are looked up but not passed on; the menu
        // shows only what getPeopleMenuItems returns.
        val menuItems = viewModel.getPeopleMenuItems(navController, peopleApi, showDetachButton == 1, forEntityType)
        // The locally remembered coroutine scope is passed instead of the scope parameter, so work
        // launched from these items is tied to this sheet's composition.
        BuildActionsMenu(
            viewModel,
            { PeopleActionsContent(peopleApi, coroutineScope, viewModel, navController) },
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

fun NavGraphBuilder.bottomSheetTaskActionsMenu(
    viewModel: MainViewModel,
    navController: NavHostController,
    context: Context,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    bottomSheet("task_actions_menu/{taskId}") { backStackEntry ->
        val taskId = backStackEntry.arguments?.getString("taskId")?.toLong() ?: 0L
        val task = viewModel.tasks.firstOrNull { it.id == taskId }
        // With no task for this id the sheet renders nothing at all, unlike the other menus, which
        // fall back to an empty model.
        if (task != null) {
            val menuItems = viewModel.getTaskMenuItems(task)
            BuildActionsMenu(
                viewModel,
                { TaskActionsMenuContent(viewModel, task, navController, context) },
                menuItems,
                scope,
                modalBottomSheetState,
                navController,
                mutableMapOf("id" to task.id.toString())
            )
        }
    }
}

fun NavGraphBuilder.bottomSheetTemplateActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
) {
    bottomSheet("template_actions_menu/{id}") { backStackEntry ->
        val id = backStackEntry.arguments?.getString("id") ?: ""
        // An unknown id yields a default Template, whose gId is then given to the actions.
        val template = viewModel.templates.firstOrNull { it.gId == id } ?: Template()
        // The actions come from the "templates_screen" of the active scheme; without that screen
        // the menu is empty.
        val screen = viewModel.navigationScheme.value.activeNavigationScheme.screens
            .firstOrNull { it.gId == "templates_screen" }
        val actions = screen?.actions ?: arrayListOf()
        BuildActionsMenu(
            viewModel,
            { TemplateActionsContent(template, navController) },
            actions,
            scope,
            modalBottomSheetState,
            navController,
            mutableMapOf("id" to template.gId)
        )
    }
}
