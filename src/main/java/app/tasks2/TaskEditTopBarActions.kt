/*
 * Composable that renders TaskEditActions for one task, passing it the menu state holder and the
 * call log and task callbacks captured at construction.
 */
package app.tasks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import calllog.CallLogAction
import app.navigation.MenuStateHolder
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import x.w0_2

internal class TaskEditTopBarActions(
    private val task: Task,
    private val menuState: MenuStateHolder,
    private val onCallLogAction: Function1<CallLogAction, Unit>,
    private val onTaskAction: Function1<Task, Unit>,
) : Function3<w0_2, Composer, Int, Unit> {
    override fun invoke(scope: w0_2, composer: Composer, changed: Int) {
        // This check uses its own mask and expected value, which differ from those of the
        // two-argument composables. When both the check and composer.skipping allow it, the group
        // is skipped instead of drawn again.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1654267233,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.TaskEditScreen.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:615)"
                )
            }
            // This class does not invoke onCallLogAction or onTaskAction itself; it only forwards
            // them.
            TaskEditActions(task, menuState, onCallLogAction, onTaskAction, composer, Task.`$stable` or 0x40)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
