/*
 * Accepts a Task and ignores it; invoking it has no effect.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal object TaskNoOpAction : (Task) -> Unit {
    override fun invoke(it: Task) { /* no-op */ }
}
