/*
 * Composable body for a top app bar slot that forwards the task, menu state and tag and task click
 * callbacks to EasyEditTopBar.
 */
package app.tasks2

import app.navigation.MenuStateHolder
import app.model.CallLogFilterState
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import s0.m_2
import s0.p_2
import x.w0_2

internal class EasyEditTopBarLambda(
    private val task: Task,
    private val menuState: MenuStateHolder,
    private val onTagClick: (CallLogFilterState) -> Unit,
    private val onTaskClick: (Task) -> Unit
) : (w0_2, m_2, Int) -> Unit {
    override fun invoke(
        topAppBarScope: w0_2,
        composer: m_2,
        changed: Int
    ) {
        // The scope argument is never read; composer.B() replaces the body when the masked change
        // bits equal 16 and composer.w() returns true.
        if ((changed and 0x51) == 16 && composer.w()) {
            composer.B()
        } else {
            if (p_2.J()) {
                p_2.S(
                    -1170350299, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.TaskEasyEditScreen.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:737)"
                )
            }
            EasyEditTopBar(task, menuState, onTagClick, onTaskClick, composer, Task.`$stable` or 0x40)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
