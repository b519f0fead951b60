package app.tasks2

import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import x4.z_2

class TaskCheckAction(
    private val viewModel: MainViewModel,
    private val screenHost: z_2
) {
    fun checkTaskAction() {
        // The folder menu opens only when both the store allows choosing a folder and the player's
        // folder-choice flag is true; otherwise nothing happens.
        if (viewModel.fileStore.canChooseFolder() && viewModel.audioPlayer.folderChoiceEnabled().value) {
            NavigationRoutes.openFoldersMenu(screenHost = screenHost, chooseTarget = "task")
        }
    }
}
