package app.notes

import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import x4.z_2

// Opens the folders menu for notes when it is enabled
class NoteFlagCheckAction(private val viewModel: MainViewModel, private val screen: z_2) : (() -> Unit) {
    override fun invoke() {
        // The cast throws if the value is not a Boolean.
        val boolean = viewModel.audioPlayer.isFolderMenuEnabled.value as Boolean
        if (boolean) {
            NavigationRoutes.openFoldersMenu(screen, "note")
        }
    }
}
