package app.ui.compose

import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import x4.z_2

class TaskSelectHandler(
    private val navController: z_2
) : (Task) -> Unit {
    fun onTaskSelected(it: Task) {
        // Opens the easy edit screen by task id only. The Task object itself is not passed on.
        NavigationRoutes.openTaskEasyEditScreen(navController, it.id)
    }

    override fun invoke(p1: Task) {
        onTaskSelected(p1)
    }
}
