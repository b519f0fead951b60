package app.tasks2

import androidx.navigation.NavHostController
import app.main.MainViewModel

internal class DeleteTaskAndUpdateHandler(
    private val viewModel: MainViewModel,
    private val picker: app.compose.base.PickerMode?,
    private val host: NavHostController,
) {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {
        // Deletes by id, then handles the possibly null picker return before host.popBackStack().
        viewModel.deleteTask(it.id)
        returnFromPicker(picker, host)
        host.popBackStack()
    }
}
