/*
 * Singleton task handler that discards the task it receives, for callers that must pass one but
 * need no effect.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

/**
 * Пустой обработчик задачи.
 */
public object TaskNoOpHandler : (Task) -> Unit {

    private fun ignoreTask(task: Task) {
        // Do nothing
    }

    override fun invoke(task: Task) {
        ignoreTask(task)
    }
}
