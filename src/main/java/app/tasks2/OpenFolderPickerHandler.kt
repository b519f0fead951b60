/*
 * Navigates to the folders picker menu for a task, but only while the audio player's state is
 * enabled.
 */
package app.tasks2

import androidx.navigation.NavHostController
import app.main.MainViewModel

internal class OpenFolderPickerHandler(
    private val viewModel: MainViewModel,
    private val host: NavHostController,
) {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {
        if (viewModel.audioPlayer.enabledState().value) {
            // A null guid renders as the text null in this route.
            host.navigate("folders_picker_menu/?guid=${it.guid}&typeEntity=${"task"}")
        }
    }
}
