/*
 * Composable body that emits a single icon button, passing the captured onClick straight through
 * and taking its content from TaskEasyEditSingletons.iconOnlySmall.
 */
package app.tasks2

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class EasyEditContentLambda(
    private val onClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips emitting when the masked change bits equal 2 and the composer reports skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1935051644, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.TaskEasyEditScreen.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:730)"
                )
            }
            IconButton(onClick, null, false, null, TaskEasyEditSingletons.iconOnlySmall, composer, 24576, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
