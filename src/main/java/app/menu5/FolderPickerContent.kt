/*
 * Shows the folders menu header for the given folders and passes the folder the user picks to the
 * view model. A folder whose guid is empty or only whitespace is created, and any other folder is
 * updated.
 */
package app.menu5

import androidx.compose.runtime.Composable
import app.folders.BuildFoldersMenuHeader
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

class FolderPickerContent(
    private val folders: List<FolderDetails>,
    private val viewModel: MainViewModel,
) {

    @Composable
    fun content() {
        BuildFoldersMenuHeader(
            folders = folders,
            onFoldersSelected = { selectedFolder ->
                // A folder without a guid has not been stored yet
                if (selectedFolder.guid.isBlank()) {
                    viewModel.createFolder(selectedFolder)
                } else {
                    viewModel.updateFolder(selectedFolder)
                }
            },
        )
    }
}
