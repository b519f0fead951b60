/*
 * Navigates to the task edit screen for a selected Task's id through NavigationRoutes.
 */
package app.ui.compose

import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.navigation.NavHostController

class TaskSelectHandler(
    private val navController: NavHostController
) : (Task) -> Unit {
    fun onTaskSelected(it: Task) {
        // Only the id is passed on, not the Task object itself.
        NavigationRoutes.navigateToTaskEditScreen(navController, it.id)
    }

    override fun invoke(p1: Task) {
        onTaskSelected(p1)
    }
}
