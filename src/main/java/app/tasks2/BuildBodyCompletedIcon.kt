package app.tasks2

import androidx.compose.foundation.layout.n_2
import f1.j_2
import m0.r1_2
import m1.x1_2
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import p0.l0_2
import p0.m0_2
import s0.m_2
import s0.p_2
import theme.ThemeColors
import z2.i_2

internal class BuildBodyCompletedIcon(private val task: Task) : (m_2, Int) -> Unit {
    override fun invoke(
        composer: m_2,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.w()) {
            composer.B()
        } else {
            if (p_2.J()) {
                p_2.S(
                    292181274, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.BuildBodyV2.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:1312)"
                )
            }
            val modifier = n_2.m(j_2.a_5, i_2.k(0), 0.0f, 0.0f, 0.0f, 14, null)
            // The completed state picks between the two icon variants.
            val icon = if (task.completed) l0_2.a(n0.a_2.b_2.a) else m0_2.a(n0.a_2.b_2.a)
            // This group wraps the theme color read, which is composed only for incomplete tasks.
            composer.S(-306238512)
            // Completed tasks use a fixed color; others follow the theme default.
            val color = if (task.completed) x1_2.b.d() else ThemeColors.Default.color(composer, 6)
            composer.I()
            r1_2.b(icon, "Localized description", modifier, color, composer, 432, 0)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
