/*
 * Singleton task callback that ignores its argument, for places that require a handler but need no
 * action.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

/**
 * Пустой обработчик задачи.
 */
public object TaskNoOpCallback : (Task) -> Unit {

    private fun ignoreTask(task: Task) {
        // Do nothing
    }

    override fun invoke(task: Task) {
        ignoreTask(task)
    }
}
