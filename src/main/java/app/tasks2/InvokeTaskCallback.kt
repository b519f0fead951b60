/*
 * Binds one task to a one-argument callback so it can run as a zero-argument action.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal class InvokeTaskCallback(
    private val callback: Function1<Task, Unit>,
    private val task: Task,
) : Function0<Unit> {
    override fun invoke() {
        callback.invoke(task)
    }
}
