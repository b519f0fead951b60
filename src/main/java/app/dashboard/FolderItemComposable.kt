/*
 * Draws a folder card from FolderDetails through FolderWidgets.FolderWidget and wires its clicks
 * to shared viewModel state and navigation. A click first hides the sheet when it can. It then
 * stores the folder guid in favoritesManager.folderSelection and the matching folder title in
 * audioPlayer.selectedFolderTitle, and navigates to folder details when a host exists. Last, it
 * calls loadPeopleByFolder and reloadFolders, so those run after the selection has been written.
 * The more-menu click branches on a reserved folder id to choose between two menus.
 */
package app.dashboard

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import app.navigation2.Navigator
import app.ui.compose.hideModalBottomSheet
import app.ui.folders.FolderWidgets
import m0.h2_2
import n0.a_2
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import q0.o0_2
import app.coroutines.l0_2
import x4.z_2
import z.o_2
import java.util.Date

class FolderItemComposable(
    private val details: FolderDetails,
    private val item: MenuItem,
    private val isSelected: Boolean,
    private val scope: l0_2?,
    private val navController: h2_2?,
    private val viewModel: MainViewModel,
    private val screenHost: z_2?,
    private val context: Context?,
) {
    @Composable
    fun o_2.drawFolderItem() {
        // hasDeadline comes only from whether deadlineDate is null. createDate is a new Date()
        // built on each recomposition, not a value from details. The title written on click falls
        // back to an empty string when findFolder returns nothing.
        FolderWidgets.FolderWidget(
                title = details.title,
        hasDeadline = details.deadlineDate != null,
        startDate = details.startDate,
        createDate = Date(),
        deadlineDate = details.deadlineDate,
        tasksCompleted = details.tasksCompletedCount,
        totalTasks = details.tasksCount,
        totalItems = details.notesCount,
        isSelected = isSelected,
        onClick = {
            if (scope != null && navController != null) {
                // Needs both scope and navController, otherwise the sheet step is skipped and the
                // selection still runs.
                hideModalBottomSheet(scope, navController)
            }

            viewModel.favoritesManager.folderSelection.selectedFolderGuid.value = details.guid
            viewModel.audioPlayer.selectedFolderTitle.value =
                viewModel.findFolder(details.guid ?: "")?.title ?: ""

            screenHost?.let { Navigator.navigateToFolderDetails(it) }

            viewModel.loadPeopleByFolder()
            viewModel.reloadFolders()
        },
        onLongClick = {},
        onMoreMenuClick = {
            // This folder id opens the main actions menu instead of the folder actions
            if (details.id == Long.MAX_VALUE - 1) {
                // The reserved id is Long.MAX_VALUE - 1, which is 9223372036854775806. With no
                // screenHost this branch does nothing.
                screenHost?.let { Navigator.navigateToMainActionsMenu(it) }
            } else {
                // Both screenHost and context are required, so with either null the more-menu
                // click has no effect. A null guid is passed through unchanged.
                if (screenHost != null && context != null) {
                    NavigationRoutes.openFolderActions(
                        screenHost = screenHost,
                        guid = details.guid,
                        context = context
                    )
                }
            }
        },
        iconResource = item.mobileIcon ?: o0_2.a(a_2.c_2.a)
    )
    }
}
