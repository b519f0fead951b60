/*
 * Renders the folders menu header from the folder list and three shared editing states, turning
 * its callbacks into state writes and view model folder calls. States are read on each
 * recomposition, while the search and toggle callbacks are remembered so the header keeps the same
 * lambda instances.
 */
package app.menu5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.folders.BuildFoldersMenuHeader
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

internal class FoldersMenuContent(
    private val foldersState: State<List<FolderDetails>>,
    private val selectedFolderState: MutableState<FolderDetails?>,
    private val searchTextState: MutableState<String>,
    private val checkedState: MutableState<Boolean>,
    private val viewModel: MainViewModel
) {
    @Composable
    fun RenderContent() {
        val folders = foldersState.value
        val selectedFolder = readSelectedFolder(selectedFolderState)
        val searchText = readSearchText(searchTextState)
        val checked = readChecked(checkedState)
        val onSearchChange = remember<(String) -> Unit> {
            { text ->
                writeSearchText(searchTextState, text)
            }
        }
        val onToggleCheck = remember<() -> Unit> {
            {
                // Reads checked at click time, not the composed value; switching off also drops
                // the selected folder and empties the search text, while switching on keeps both.
                if (readChecked(checkedState)) {
                    writeSelectedFolder(selectedFolderState, null)
                    writeChecked(checkedState, false)
                    writeSearchText(searchTextState, "")
                } else {
                    writeChecked(checkedState, true)
                }
            }
        }
        BuildFoldersMenuHeader(
            folders = folders,
            selectedFolder = selectedFolder,
            searchText = searchText,
            checked = checked,
            onSearchChange = onSearchChange,
            onToggleCheck = onToggleCheck,
            onSaveFolder = { folder ->
                writeSelectedFolder(selectedFolderState, null)
                writeChecked(checkedState, false)
                writeSearchText(searchTextState, "")
                if (folder.guid.isBlank()) {
                    viewModel.createFolder(folder)
                } else {
                    viewModel.updateFolder(folder)
                }
            },
            onDeleteFolder = {
                writeSelectedFolder(selectedFolderState, null)
                writeChecked(checkedState, false)
                val guid = it?.guid
                if (guid != null && !guid.isBlank()) {
                    viewModel.deleteFolder(guid)
                }
            }
        )
    }
}
