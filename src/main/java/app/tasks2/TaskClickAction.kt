/*
 * Zero-argument action that binds one task to a task callback and calls it.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal class TaskClickAction(
    private val onTaskClick: (Task) -> Unit,
    private val task: Task
) : () -> Unit {
    override fun invoke() = onTaskClick(task)
}
