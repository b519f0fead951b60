/*
 * Holds the picker-return flag, host and task, and runs performTaskSave with them when called.
 */
package app.tasks2

import androidx.navigation.NavHostController

internal class TaskSaveRetryAction(
    private val backFromPicker: Boolean,
    private val host: NavHostController,
    private val it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task,
) {
    fun run() {
        performTaskSave(backFromPicker, host, it)
    }
}
