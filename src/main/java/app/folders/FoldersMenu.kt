// FoldersScreen.kt's facade: its previews (FoldersScreenLambda9, 10) call these composables through it.
@file:JvmName("FoldersScreenKt")

package app.folders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.R
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.menu.MenuItemRow
import app.navigation.StatusResources
import app.sheet.headerSheet
import app.sheet.headerSheetV1
import app.ui.components.divider
import app.ui.components.emptyView
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

/**
 * The folders sheets of app.menu5 (folders menu, folders picker). Laid out as app.menu5's
 * BuildActionsMenu (header, the sheet's own content, one row a folder or section, empty view, closing header), but a
 * row's tap and long press go to the sheet's own handlers instead of the item's target action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuildFoldersMenu(
    viewModel: MainViewModel,
    content: (@Composable () -> Unit)?,
    menuItems: List<MenuItem>,
    scope: CoroutineScope?,
    modalBottomSheetState: ModalBottomSheetState?,
    navController: NavHostController?,
    onItemClick: (MenuItem) -> Unit,
    onItemLongClick: (MenuItem) -> Unit = {},
) {
    Surface(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            headerSheet()
            if (content != null) {
                content.invoke()
                divider()
            }
            if (menuItems.isEmpty()) emptyView(viewModel)
            menuItems.forEach { menuItem ->
                MenuItemRow(
                    menuItem,
                    menuItem.id ?: 1L,
                    menuItem.title ?: "",
                    icon = menuItem.mobileIcon ?: StatusResources.INSTANCE.iconForName(menuItem.mobileIconName ?: ""),
                    onClick = onItemClick,
                    onLongClick = onItemLongClick
                )
            }
            headerSheetV1()
        }
    }
}

/**
 * The folders sheets' header (app.menu5 FoldersMenuContent, FolderPickerContent). The add button
 * opens (and again closes) the folder form: its title field, Save (the selected folder renamed, or a new folder with no
 * guid) and, for a selected folder, Delete. FoldersScreen.kt's preview (FoldersScreenLambda9) draws it with
 * only the folders and a last Boolean, set: [showFolders] lists the folders' titles above the header.
 */
@Composable
fun BuildFoldersMenuHeader(
    folders: List<FolderDetails>,
    selectedFolder: FolderDetails? = null,
    searchText: String = "",
    checked: Boolean = false,
    onSearchChange: (String) -> Unit = {},
    onToggleCheck: () -> Unit = {},
    onSaveFolder: (FolderDetails) -> Unit = {},
    onDeleteFolder: (FolderDetails?) -> Unit = {},
    modifier: Modifier = Modifier,
    showFolders: Boolean = false,
) {
    if (showFolders) folders.forEach { Text(it.title, Modifier.padding(16.dp, 8.dp)) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.add_folder))
        IconButton(onClick = onToggleCheck) { Icon(Icons.Default.Add, contentDescription = null) }
    }
    if (checked) {
        OutlinedTextField(searchText, onSearchChange, label = { Text(stringResource(R.string.title)) })
        Row {
            TextButton(onClick = { onSaveFolder((selectedFolder?.copy() ?: FolderDetails()).apply { title = searchText }) }) {
                Text(stringResource(R.string.save))
            }
            if (selectedFolder != null) TextButton(onClick = { onDeleteFolder(selectedFolder) }) { Text(stringResource(R.string.delete)) }
        }
    }
}

/** The picker's header: the same form, holding its own state; a saved folder goes to [onFoldersSelected]. */
@Composable
fun BuildFoldersMenuHeader(folders: List<FolderDetails>, onFoldersSelected: (FolderDetails) -> Unit) {
    var checked by remember { mutableStateOf(false) }
    var title by remember { mutableStateOf("") }
    BuildFoldersMenuHeader(folders, null, title, checked, { title = it }, { checked = !checked },
        { onFoldersSelected(it); checked = false; title = "" }, {})
}

/**
 * FoldersScreen.kt's folder editor, as its preview (FoldersScreenLambda10) draws it: the
 * folder's title field and Save, which hands [onSave] the folder under the title typed (as BuildSectionEditScreen does).
 */
@Composable
fun BuildFolderEditScreen(folder: FolderDetails, onSave: (FolderDetails) -> Unit = {}) {
    var title by remember(folder) { mutableStateOf(folder.title) }
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(title, { title = it }, label = { Text(stringResource(R.string.title)) })
        TextButton(onClick = { onSave(folder.copy().apply { this.title = title }) }) { Text(stringResource(R.string.save)) }
    }
}
