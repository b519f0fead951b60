package app.tasks2

import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import f1.j_2
import m0.r1_2
import m1.x1_2
import n0.a_2
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import p0.l0_2
import p0.m0_2
import theme.AppColors
import z2.i_2

internal class TaskDescriptionText(
    private val task: Task,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped when the bitmask in changed reports no change and the composer is
        // skipping.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1365806246,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:929)"
                )
            }
            val modifier = n_2.m(
                j_2.a_5,
                i_2.k(0),
                0.0f,
                0.0f,
                0.0f,
                14,
                null
            )
            // The icon follows task.completed, with one icon for completed tasks and another for
            // open ones.
            val icon = if (task.completed) l0_2.a(a_2.b_2.a) else m0_2.a(a_2.b_2.a)
            // Reading the theme tint is a composable call on only one branch, so a replaceable
            // group keeps the slot table the same on both branches.
            composer.startReplaceableGroup(-822811916)
            // Completed tasks use a fixed color, while open tasks take the themed icon tint.
            val tint = if (task.completed) x1_2.b.d() else AppColors.iconTint(composer, 6)
            composer.endReplaceableGroup()
            r1_2.b(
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
