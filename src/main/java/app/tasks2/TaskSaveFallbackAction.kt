/*
 * Callback that runs performTaskSave with the back-from-picker flag, host and task captured when
 * it was built.
 */
package app.tasks2

import androidx.navigation.NavHostController

internal class TaskSaveFallbackAction(
    private val backFromPicker: Boolean,
    private val host: NavHostController,
    private val it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task,
) {
    fun run() {
        performTaskSave(backFromPicker, host, it)
    }
}
