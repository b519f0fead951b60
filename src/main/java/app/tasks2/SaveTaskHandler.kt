/*
 * Saves or updates a task, then leaves the screen and calls the vibration helper.
 */
package app.tasks2

import android.content.Context
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.sensors.SensorsHelper

internal class SaveTaskHandler(
    private val viewModel: MainViewModel,
    private val host: NavHostController,
    private val context: Context,
) {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {
        // Ids of zero or below go to saveTask and positive ones, say 5, go to updateTask; the pop
        // and vibration follow either way.
        if (it.id <= 0L) {
            viewModel.saveTask(it)
            host.popBackStack()
            SensorsHelper.vibrateOnCreate(context)
        } else {
            viewModel.updateTask(it)
            host.popBackStack()
            SensorsHelper.vibrateOnCreate(context)
        }
    }
}
