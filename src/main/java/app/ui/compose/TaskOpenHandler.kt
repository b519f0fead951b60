/*
 * Navigates to the task actions menu for a tapped Task's id through NavigationRoutes.
 */
package app.ui.compose

import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.navigation.NavHostController

class TaskOpenHandler(
    private val navController: NavHostController
) : (Task) -> Unit {
    fun onTaskOpened(it: Task) {
        // Only the id is passed on, not the Task object itself.
        NavigationRoutes.navigateToTaskActionsMenu(navController, it.id)
    }

    override fun invoke(p1: Task) {
        onTaskOpened(p1)
    }
}
