package app.folders

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.menu.MenuItemRow
import app.menu.MenuListDivider
import app.navigation.StatusResources
import app.navigation2.NavigationRoutes
import app.navigation2.Navigator
import app.res.StringRes
import app.ui.compose.hideModalBottomSheet
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.extensions.toMenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

/**
 * The folders as menu rows (the dashboard's folders part), laid out as EntitiesScreen's
 * entitiesMenuItems: a divider before them, one row a folder (its icon tinted [headerColor]), a tap opens the folder
 * (see [openFolderItem]), a long press its editor, and with [addMenu] an "add folder" row.
 */
@Composable
fun FoldersMenuItems(
    viewModel: MainViewModel,
    showDivider: Boolean,
    scope: CoroutineScope?,
    modalBottomSheetState: ModalBottomSheetState?,
    navController: NavHostController?,
    navigateOnClick: Boolean,
    headerColor: Color = Color.Unspecified,
    addMenu: Boolean = false
) {
    val folders = viewModel.folders
    if (folders.isNotEmpty() && showDivider) MenuListDivider()
    folders.forEach { folder ->
        val item = folder.toMenuItem().apply { if (headerColor != Color.Unspecified) mobileIconTint = headerColor }
        MenuItemRow(
            item, item.id ?: 1L, item.title ?: "",
            icon = item.mobileIcon ?: StatusResources.INSTANCE.iconForName(item.mobileIconName ?: ""),
            onClick = { openFolderItem(viewModel, folder, scope, modalBottomSheetState, navController, navigateOnClick) },
            onLongClick = { navController?.let { NavigationRoutes.navigateToFolderMenu(it, folder.guid) } }
        )
    }
    if (addMenu) {
        val add = MenuItem(title = stringResource(StringRes.add_folder), mobileIconName = "create_new_folder_rounded")
        // An id no folder has: the folder editor starts a new folder.
        MenuItemRow(add, 1L, add.title ?: "", icon = StatusResources.INSTANCE.iconForName(add.mobileIconName ?: ""),
            onClick = { navController?.let { NavigationRoutes.navigateToFolderMenu(it, "-1") } })
    }
}

/**
 * A folder opened from the dashboard: the sheet (if any) closes, the folder becomes the lists' open folder (as
 * MainViewModel.openFolder sets it), its notes and tasks load, and the notes list shows: by its route, or switched in
 * place on the hub's main screen.
 */
fun openFolderItem(
    viewModel: MainViewModel, folder: FolderDetails, scope: CoroutineScope?, modalBottomSheetState: ModalBottomSheetState?,
    navController: NavHostController?, navigate: Boolean
) {
    if (scope != null && modalBottomSheetState != null) hideModalBottomSheet(scope, modalBottomSheetState)
    viewModel.menuState.currentFolderId.value = folder.guid
    viewModel.menuState.currentFolderName.value = folder.title
    viewModel.loadNotes(folderGuid = folder.guid)
    viewModel.loadTasks(folderGuid = folder.guid)
    if (navigate) navController?.let { Navigator.INSTANCE.navigateToNotes(it) }
    else viewModel.currentScreen.value = AvailableMobileComposeScreen.NOTES_SCREEN
}
