/*
 * Forwards the task to the screen host's showTask, just as TaskOpenAction does.
 */
package app.compose.people

import app.navigation.ScreenHost
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal class TaskOpenListener(private val screenHost: ScreenHost) : (Task) -> Unit {
    override fun invoke(p1: Task) {
        screenHost.showTask(p1)
    }
}
