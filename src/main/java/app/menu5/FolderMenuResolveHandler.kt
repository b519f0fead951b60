/*
 * Resolves a folder menu item into the shared folder editing state: selected folder, search text
 * and checked flag.
 */
package app.menu5

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import androidx.compose.runtime.MutableState

internal class FolderMenuResolveHandler(
    private val viewModel: MainViewModel,
    private val selectedFolderState: MutableState<FolderDetails?>,
    private val searchTextState: MutableState<String>,
    private val checkedState: MutableState<Boolean>
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        resolveFolderSelection(menuItem)
    }

    private fun resolveFolderSelection(item: MenuItem) {
        val id = item.id
        // Built-in menu entries are not editable folders
        val isSpecial = id == 9223372036854775806L ||
            id == 9223372036854775801L ||
            id == 9223372036854775803L ||
            id == 9223372036854775805L ||
            id == 9223372036854775804L
        // Items with one of the five reserved ids, or with a null guid, leave all three states
        // untouched.
        if (!isSpecial) {
            item.guid?.let { guid ->
                writeSelectedFolder(
                    selectedFolderState,
                    viewModel.findFolder(guid)
                )
                // The title is read back from the state just written, so a guid findFolder cannot
                // resolve gives a null folder and an empty search text, while checked is still set
                // to true.
                writeSearchText(searchTextState, readSelectedFolder(selectedFolderState)?.title ?: "")
                writeChecked(checkedState, true)
            }
        }
    }
}
