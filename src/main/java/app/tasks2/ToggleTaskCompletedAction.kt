/*
 * Flips a task's completed flag, copies the new value into a Compose state and vibrates the device
 * on every toggle.
 */
package app.tasks2

import android.content.Context
import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import app.sensors.SensorsHelper

internal class ToggleTaskCompletedAction(
    private val task: Task,
    private val context: Context,
    private val completedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val newCompleted = !task.completed
        task.completed = newCompleted
        // The state is set after the task changes, so it receives the updated value: false becomes
        // true and true becomes false.
        setCompletedState(completedState, task.completed)
        SensorsHelper.vibrateOnComplete(context)
    }
}
