/*
 * Opens a task by handing it and the captured navigation controller to openTaskPublic.
 */
package app.notes

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal class TaskOpenAction(
    private val screen: NavHostController
) : (Task) -> Unit {
    fun acceptLegacy(task: Task): Unit {
        openTaskPublic(this.screen, task)
    }

    @Override
    public override fun invoke(p1: Task): Unit {
        this.acceptLegacy(p1)
    }

}
