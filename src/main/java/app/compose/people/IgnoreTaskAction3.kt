/*
 * A third empty Task callback; invoking it has no effect.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

object IgnoreTaskAction3 : (Task) -> Unit {
    override fun invoke(it: Task) {}
}
