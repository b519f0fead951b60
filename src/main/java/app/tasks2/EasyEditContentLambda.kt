package app.tasks2

import m0.q1_2
import s0.m_2
import s0.p_2

internal class EasyEditContentLambda(
    private val onClick: () -> Unit
) : (m_2, Int) -> Unit {
    override fun invoke(
        composer: m_2,
        changed: Int
    ) {
        // Skip recomposition when the changed bits say inputs are unchanged and the composer
        // allows skipping.
        if ((changed and 0xb) == 2 && composer.w()) {
            composer.B()
        } else {
            if (p_2.J()) {
                p_2.S(
                    1935051644, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.TaskEasyEditScreen.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:730)"
                )
            }
            // Renders the button with the shared icon; onClick fires on tap.
            q1_2.a(onClick, null, false, null, TaskEasyEditSingletons.fabIcon(), composer, 24576, 14)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
