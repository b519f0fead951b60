/*
 * Registers two destinations on a navigation graph, and both find their folder by matching the
 * route argument against MainViewModel.folders by guid. The actions sheet's Edit closes the sheet
 * and then navigates to the editor route with the same id, so the editor is pushed as its own
 * screen rather than drawn inside the sheet. Delete in either place calls viewModel.deleteFolder
 * with that guid.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)

package app.folders

// The hub's graph (app.ui.compose.MainNavGraphBuilder) registers the folder editor, which
// NavigationRoutes.navigateToFolderMenu opens as folder_edit_screen/{folderId}, and the folder's actions sheet. The editor is BuildFoldersMenuHeader's form, open: a blank guid is a new
// folder (created with a fresh guid, as FolderEditorSaveLauncher does), else the folder is updated; both go back.
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.R
import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

fun NavGraphBuilder.addFolderEditDestination(
    viewModel: MainViewModel, scaffoldState: ScaffoldState, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController, onBack: () -> Unit
) {
    composable("folder_edit_screen/{folderId}") { entry ->
        val folderId = entry.arguments?.getString("folderId").orEmpty()
        // When no folder has this guid (for example the "-1" that the add-folder row passes),
        // folder is null, so the title starts empty and BuildFoldersMenuHeader shows no Delete
        // button.
        val folder = viewModel.folders.firstOrNull { it.guid == folderId }
        // The state is keyed on folderId, so opening another folder's route resets the typed title
        // instead of keeping the last one. Typing changes only this local state until Save.
        var title by remember(folderId) { mutableStateOf(folder?.title ?: "") }
        Column(Modifier.padding(16.dp)) {
            // checked is passed as true, so the form is always open here and the toggle callback
            // does nothing. Delete tolerates a null folder and calls onBack either way.
            BuildFoldersMenuHeader(viewModel.folders, folder, title, true, { title = it }, {},
                onSaveFolder = { details ->
                    if (details.guid.isBlank()) viewModel.createFolder(details.apply { guid = UUID.randomUUID().toString() })
                    else viewModel.updateFolder(details)
                    onBack()
                },
                onDeleteFolder = { details -> details?.let { viewModel.deleteFolder(it.guid) }; onBack() })
        }
    }
}

fun NavGraphBuilder.addFolderActionsMenu(
    viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController
) {
    // The id is used only to look up the title. An unknown id shows an empty title, but Edit and
    // Delete still act on the raw id.
    bottomSheet("folder_actions_menu/{id}") { entry ->
        val id = entry.arguments?.getString("id").orEmpty()
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(viewModel.folders.firstOrNull { it.guid == id }?.title ?: "", Modifier.padding(16.dp, 8.dp))
            // popBackStack removes this sheet before navigating, so Back from the editor skips the
            // sheet.
            Text(stringResource(R.string.edit), Modifier.fillMaxWidth()
                .clickable { navController.popBackStack(); NavigationRoutes.navigateToFolderMenu(navController, id) }.padding(16.dp, 12.dp))
            // The sheet closes first, then the folder is deleted by id with no confirmation step.
            Text(stringResource(R.string.delete), Modifier.fillMaxWidth()
                .clickable { navController.popBackStack(); viewModel.deleteFolder(id) }.padding(16.dp, 12.dp))
        }
    }
}
