/*
 * Guards navigation to the folder list screen behind two view-model conditions. It passes the
 * route argument "task".
 */
package app.tasks2

import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import androidx.navigation.NavHostController

class TaskCheckAction(
    private val viewModel: MainViewModel,
    private val screenHost: NavHostController
) {
    fun checkTaskAction() {
        // Both checks must pass: the file store must allow choosing a folder and the player's
        // folder-choice flag must be true. If either is false, the call does nothing.
        if (viewModel.fileStore.canChooseFolder() && viewModel.audioPlayer.folderChoiceEnabled().value) {
            NavigationRoutes.navigateToFolderListScreen(screenHost, "task")
        }
    }
}
