/*
 * Hands a task and the captured navigation controller to deleteTaskPublic when invoked.
 */
package app.notes

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal class TaskVisitAction(
    private val screen: NavHostController
) : (Task) -> Unit {
    fun acceptLegacy(task: Task): Unit {
        // The controller is passed first, then the task.
        deleteTaskPublic(this.screen, task)
    }

    @Override
    public override fun invoke(p1: Task): Unit {
        this.acceptLegacy(p1)
    }

}
