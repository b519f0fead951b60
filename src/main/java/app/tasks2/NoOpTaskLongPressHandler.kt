/*
 * Accepts a Task and returns without reading it or doing anything.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal object NoOpTaskLongPressHandler : Function1<Task, Unit> {
    override fun invoke(it: Task) {
    }
}
