/*
 * Flips a task's done state through the view model, then vibrates the device on every toggle.
 */
package app.menu5

import android.content.Context
import app.main.MainViewModel
import app.sensors.SensorsHelper
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

class TaskToggleClick(
    private val viewModel: MainViewModel,
    private val context: Context,
) {

    fun onTaskToggled(task: Task) {
        // Passes the opposite of the current completed flag, so a done task becomes not done.
        viewModel.switchTaskDone(task.id, !task.completed)
        SensorsHelper.vibrateOnComplete(context)
    }
}
