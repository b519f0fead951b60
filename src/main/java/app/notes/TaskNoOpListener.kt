/*
 * Singleton task listener that ignores every task given to it, for places that require a listener
 * but do nothing.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

/**
 * Пустой обработчик задачи.
 */
public object TaskNoOpListener : (Task) -> Unit {

    private fun ignoreTask(task: Task) {
        // Do nothing
    }

    override fun invoke(task: Task) {
        ignoreTask(task)
    }
}
