/*
 * Draws an icon button that runs the onBack action given at construction when clicked, with
 * TaskEasyEditSingletons.iconOnly as its content. The call sits between optional trace markers and
 * is skipped when composition allows.
 */
package app.tasks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.material.IconButton

internal class TaskEditNavIcon(
    private val onBack: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1736729910,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.TaskEditScreen.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:608)"
                )
            }
            // onBack is handed to the button as its click action and is never called directly by
            // this class.
            IconButton(
                onBack,
                null,
                false,
                null,
                TaskEasyEditSingletons.iconOnly,
                composer,
                24576,
                14,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
