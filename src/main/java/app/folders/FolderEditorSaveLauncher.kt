/*
 * Saves an edited folder in a coroutine on the given scope, then selects it, leaves the editor and
 * reloads the view model's lists. A blank guid marks a new folder: it gets a random UUID and is
 * created, while any other guid is updated. The selected-folder state stores details.guid, so the
 * guid must be set before that write.
 */
package app.folders

import app.main.MainViewModel
import app.navigation2.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import x4.z_2
import java.util.UUID

internal class FolderEditorSaveLauncher(
    private val scope: CoroutineScope,
    private val mainViewModel: MainViewModel,
    private val screenHost: z_2,
    private val useNavigator: Boolean
) : (FolderDetails) -> Unit {
    override operator fun invoke(details: FolderDetails) {
        scope.launch {
            if (details.guid.isBlank()) {
                // The guid is assigned before creation so the stored folder and the selection
                // state below share the same value.
                details.guid = UUID.randomUUID().toString()

                mainViewModel.createFolderSuspend(details)
            } else {
                mainViewModel.updateFolder(details)
            }

            screenHost.a0()

            mainViewModel.favoritesManager.state().selectedFolderGuid().value = details.guid
            mainViewModel.audioPlayer.selectedFolderTitle().value = details.title

            // useNavigator chooses between Navigator and setting TASKS_SCREEN directly on the view
            // model.
            if (useNavigator) {
                Navigator.navigateToFolders(screenHost)
            } else {
                mainViewModel.screenState.value = AvailableMobileComposeScreen.TASKS_SCREEN
            }

            // Reloads run last in the same coroutine, after the save call and the screen change.
            with(mainViewModel) {
                loadSubscriptions()
                loadPeopleByFolder()
                loadFolders()
            }
        }
    }
}
