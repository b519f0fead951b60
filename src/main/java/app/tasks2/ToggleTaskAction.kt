/*
 * Menu item action that reports the task through onTaskClick and then closes the menu by setting
 * expanded to false through setMenuExpanded.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.compose.runtime.MutableState

internal class ToggleTaskAction(
    onTaskClick: (Task) -> Unit,
    task: Task,
    expanded: MutableState<Boolean>
) : () -> Unit {
    private val onTaskClick = onTaskClick
    private val task = task
    private val expanded = expanded
    override fun invoke() {
        // If onTaskClick throws, the menu stays expanded, because the collapse runs after it.
        onTaskClick(task)
        setMenuExpanded(expanded, false)
    }
}
