/*
 * Draws a status icon for a task: an outlined checked radio button when the task is completed and
 * an unchecked one otherwise. Completed tasks are tinted gray. Open tasks take their tint from
 * AppColors.iconTint, which needs the composer. The icon gets a modifier with zero padding on all
 * sides and the literal content description "Localized description".
 */
package app.tasks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.RadioButtonChecked
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.ui.graphics.Color
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import theme.AppColors
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

internal class TaskDescriptionText(
    private val task: Task,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Drawing runs unless the change mask and composer.skipping both permit a skip, in which
        // case skipToGroupEnd reuses the earlier output.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1365806246,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:929)"
                )
            }
            val modifier = Modifier.Companion.padding(0.dp, 0.dp, 0.dp, 0.dp)
            val icon = if (task.completed) Icons.Outlined.RadioButtonChecked else Icons.Outlined.RadioButtonUnchecked
            // The replaceable group wraps the tint choice because iconTint is a composable that is
            // called on only one branch, and the group keeps the slot layout consistent for both
            // outcomes.
            composer.startReplaceableGroup(-822811916)
            // Color.value is a ULong, and toLong converts it to the Long form passed as the tint.
            val tint = if (task.completed) Color.Gray.value.toLong() else AppColors.iconTint(composer, 6)
            composer.endReplaceableGroup()
            Icon(
                icon,
                "Localized description",
                modifier,
                tint,
                composer,
                432,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
