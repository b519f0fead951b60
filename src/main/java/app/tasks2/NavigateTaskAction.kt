/*
 * Click action that calls openPeoplePicker with the captured navigator and task each time it runs.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.navigation.NavHostController

internal class NavigateTaskAction(
    private val navigator: NavHostController,
    private val task: Task
) : () -> Unit {
    override fun invoke() = openPeoplePicker(navigator, task)
}
