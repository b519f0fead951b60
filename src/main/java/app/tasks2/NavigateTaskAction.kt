package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import x4.z_2

/**
 * Binds navigator and task so navigation runs without arguments.
 */
internal class NavigateTaskAction(
    private val navigator: z_2,
    private val task: Task
) : () -> Unit {
    override fun invoke() = navigateToTask(navigator, task)
}
