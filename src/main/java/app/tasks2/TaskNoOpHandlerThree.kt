/*
 * Takes a Task, ignores it and returns, acting as a do-nothing handler.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

private object TaskNoOpHandlerThree : (Task) -> Unit {
    fun acceptTask(task: Task) {
    }

    override fun invoke(task: Task) {
        acceptTask(task)
    }
}
