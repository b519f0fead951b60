/*
 * Flips a task's completed state by sending its id and the inverted flag to the view model, then
 * calls the completion vibration helper.
 */
package app.tasks2

import android.content.Context
import app.main.MainViewModel
import app.sensors.SensorsHelper

internal class ToggleCompletedHandler(
    private val viewModel: MainViewModel,
    private val context: Context,
) {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {
        viewModel.switchTaskDone(it.id, !it.completed)
        SensorsHelper.vibrateOnComplete(context)
    }
}
