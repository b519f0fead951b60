/*
 * Another empty Task callback; the given Task is ignored entirely.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

object IgnoreTaskAction2 : (Task) -> Unit {
    override fun invoke(it: Task) {}
}
