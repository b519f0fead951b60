/*
 * Hands a tapped task to the screen host, which shows its detail view.
 */
package app.compose.people

import app.navigation.ScreenHost
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal class TaskDeleteAction(private val screenHost: ScreenHost) : (Task) -> Unit {
    override fun invoke(p1: Task) {
        screenHost.showTaskDetail(p1)
    }
}
