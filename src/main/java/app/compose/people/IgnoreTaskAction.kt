/*
 * Accepts a Task and does nothing, serving as an empty callback.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

object IgnoreTaskAction : (Task) -> Unit {
    override fun invoke(it: Task) {}
}
