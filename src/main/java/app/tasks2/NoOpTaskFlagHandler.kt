/*
 * Accepts a Task and a Boolean and returns without reading either or doing anything.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal object NoOpTaskFlagHandler : Function2<Task, Boolean, Unit> {
    override fun invoke(task: Task, completed: Boolean) {
    }
}
