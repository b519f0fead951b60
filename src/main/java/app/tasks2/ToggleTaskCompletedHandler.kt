/*
 * Inverts a task's completed flag through switchTaskDone by id, so true becomes false and false
 * becomes true, then calls vibrateOnComplete.
 */
package app.tasks2

import app.main.MainViewModel
import app.sensors.SensorsHelper
import android.content.Context

internal class ToggleTaskCompletedHandler(
    private val viewModel: MainViewModel,
    private val context: Context,
) {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {
        viewModel.switchTaskDone(it.id, !it.completed)
        SensorsHelper.vibrateOnComplete(context)
    }
}
