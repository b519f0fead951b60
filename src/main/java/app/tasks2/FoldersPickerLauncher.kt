/*
 * Task callback that opens the folders picker route for the given task, but only while the view
 * model's audioPlayer state value is true; otherwise nothing happens.
 */
package app.tasks2

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.navigation.NavHostController

internal class FoldersPickerLauncher(
    private val viewModel: MainViewModel,
    private val navigator: NavHostController
) : (Task) -> Unit {
    override fun invoke(task: Task) {
        val setResult = viewModel.audioPlayer.state.value
        if (setResult) {
            // The guid goes into the route as it is, so guid abc gives
            // folders_picker_menu/?guid=abc&typeEntity=task.
            val commandLaunchSingleTop = "folders_picker_menu/?guid=" + task.guid + "&typeEntity=task"
            navigator.navigate(commandLaunchSingleTop, null, null)
        }
    }
}
