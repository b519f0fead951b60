/*
 * Serves as a menu click handler that points the main view model at the folder an item names. The
 * item's id is tested before the handler's type, so the built-in entry wins whatever type was
 * given. Otherwise the type chooses a note, task or fallback branch that stores the item's guid
 * and the found folder title in the audio player's state, then reloads people and the list.
 */
package app.menu5

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import x4.z_2

internal class FolderMenuItemHandler(
    private val viewModel: MainViewModel,
    private val type: String,
    private val screenHost: z_2
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        onFolderMenuItemSelected(menuItem)
    }

    private fun onFolderMenuItemSelected(item: MenuItem) {
        val id = item.id
        when {
            // Built-in entry that opens the ceilings objects screen
            id == 9223372036854775801L -> {
                // Re-selecting while that screen already shows changes nothing; otherwise the note
                // and task folder guids and titles are all emptied first, so no earlier folder
                // choice carries into the reload.
                if (viewModel.screenState.value != AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN) {
                    viewModel.favoritesManager.filters().noteFolderGuid().value = ""
                    viewModel.audioPlayer.noteFolderGuid().value = ""
                    viewModel.audioPlayer.noteFolderTitle().value = ""
                    viewModel.favoritesManager.filters().taskFolderGuid().value = ""
                    viewModel.audioPlayer.taskFolderGuid().value = ""
                    viewModel.audioPlayer.taskFolderTitle().value = ""
                    viewModel.loadPeopleByFolder()
                    viewModel.reloadList()
                    viewModel.screenState.value = AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN
                }
            }

            type == "note" -> {
                if (viewModel.screenState.value != AvailableMobileComposeScreen.NOTES_SCREEN) viewModel.screenState.value =
                    AvailableMobileComposeScreen.NOTES_SCREEN
                // A null guid becomes "" and findFolder("") is still asked; when no folder is
                // found the title is "" too.
                viewModel.audioPlayer.noteFolderGuid().value = item.guid ?: ""
                viewModel.audioPlayer.noteFolderTitle().value = viewModel.findFolder(item.guid ?: "")?.title ?: ""
                viewModel.loadPeopleByFolder()
                viewModel.reloadList()
            }

            type == "task" -> {
                if (viewModel.screenState.value != AvailableMobileComposeScreen.TASKS_SCREEN) viewModel.screenState.value =
                    AvailableMobileComposeScreen.TASKS_SCREEN
                viewModel.audioPlayer.taskFolderGuid().value = item.guid ?: ""
                viewModel.audioPlayer.taskFolderTitle().value = viewModel.findFolder(item.guid ?: "")?.title ?: ""
                viewModel.reloadList()
                viewModel.loadPeopleByFolder()
            }

            else -> {
                viewModel.audioPlayer.noteFolderGuid().value = item.guid ?: ""
                viewModel.audioPlayer.noteFolderTitle().value = viewModel.findFolder(item.guid ?: "")?.title ?: ""
                viewModel.loadPeopleByFolder()
                viewModel.reloadList()
            }
        }
        // Runs after every branch, even when the built-in entry's screen was already showing.
        screenHost.a0()
    }
}
