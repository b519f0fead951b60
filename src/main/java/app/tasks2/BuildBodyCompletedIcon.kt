/*
 * Draws a task's completion marker as a composable body: a checked radio icon tinted gray when the
 * task is completed, otherwise an unchecked one tinted with the default theme color. The composer
 * calls it with change flags, and it either skips or emits one Icon.
 */
package app.tasks2

import androidx.compose.ui.Modifier
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.RadioButtonChecked
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.ui.graphics.Color
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.compose.runtime.Composer
import theme.ThemeColors
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

/**
 * Holds the task whose completed flag picks both the icon and its tint; the flag is read again
 * each time the body runs.
 */
internal class BuildBodyCompletedIcon(private val task: Task) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips emitting when the masked change bits equal 2 and the composer reports it may skip,
        // so the previous output stays in place.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    292181274, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.BuildBodyV2.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:1312)"
                )
            }
            // Zero padding on all four sides, so the icon adds no spacing of its own.
            val modifier = Modifier.Companion.padding(0.dp, 0.dp, 0.dp, 0.dp)
            val icon = if (task.completed) Icons.Outlined.RadioButtonChecked else Icons.Outlined.RadioButtonUnchecked
            // The tint choice sits in its own replace group because only the uncompleted branch
            // reads the theme color through the composer; the group is closed right after so
            // groups stay balanced.
            composer.startReplaceGroup(-306238512)
            val color = if (task.completed) Color.Gray.value.toLong() else ThemeColors.Default.color(composer, 6)
            composer.endReplaceGroup()
            Icon(icon, "Localized description", modifier, color, composer, 432, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
