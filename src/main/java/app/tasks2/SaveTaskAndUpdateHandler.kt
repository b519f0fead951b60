package app.tasks2

import android.content.Context
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.sensors.SensorsHelper

internal class SaveTaskAndUpdateHandler(
    private val viewModel: MainViewModel,
    private val picker: app.compose.base.PickerMode?,
    private val host: NavHostController,
    private val context: Context,
) {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {
        // Ids of zero or below are new tasks and get saved; positive ids update. Either way the
        // picker return comes before host.popBackStack().
        if (it.id <= 0L) {
            viewModel.saveTask(it)
            returnFromPicker(picker, host)
            host.popBackStack()
            SensorsHelper.vibrateOnCreate(context)
        } else {
            viewModel.updateTask(it)
            returnFromPicker(picker, host)
            host.popBackStack()
            SensorsHelper.vibrateOnCreate(context)
        }
    }
}
