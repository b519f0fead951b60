package app.tasks2

import app.navigation.MenuStateHolder
import app.model.CallLogFilterState
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class EasyEditTopBarLambda(
    private val task: Task,
    private val menuState: MenuStateHolder,
    private val onTagClick: (CallLogFilterState) -> Unit,
    private val onTaskClick: (Task) -> Unit
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        topAppBarScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The 0x51 mask checks both parameter slots; skip only when unchanged and skipping is
        // allowed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1170350299, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.TaskEasyEditScreen.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:737)"
                )
            }
            // Task.$stable is merged into the changed flags so the callee knows the task's
            // stability.
            EasyEditTopBar(task, menuState, onTagClick, onTaskClick, composer, Task.`$stable` or 0x40)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
