/*
 * Task callback with no effect; each call returns Unit at once.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal object NoOpTaskConsumerB : (Task) -> Unit {
    override fun invoke(task: Task) = Unit
}
