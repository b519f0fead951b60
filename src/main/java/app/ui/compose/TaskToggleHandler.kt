/*
 * Flips a task's completion: sends its id and the negated completed flag to MainViewModel, then
 * vibrates through SensorsHelper.
 */
package app.ui.compose

import android.content.Context
import app.main.MainViewModel
import app.sensors.SensorsHelper
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

class TaskToggleHandler(
    private val viewModel: MainViewModel,
    private val context: Context
) : (Task) -> Unit {
    fun onTaskToggled(it: Task) {
        // For example, a task with completed = false is sent as true.
        viewModel.switchTaskDone(it.id, !it.completed)
        SensorsHelper.vibrateOnComplete(context)
    }

    override fun invoke(p1: Task) {
        onTaskToggled(p1)
    }
}
