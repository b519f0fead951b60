/*
 * Composable body that renders a task's editable fields by passing the task, enabled flag, number
 * format and five task callbacks to EasyEditFields. The captured values are fixed per instance, so
 * showing different data takes a new instance.
 */
package app.tasks2

import java.text.NumberFormat
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import s0.m_2
import s0.p_2

/**
 * The five callbacks are forwarded in order; this lambda never calls them itself.
 */
internal class EasyEditFieldsLambda(
    private val task: Task,
    private val enabled: Boolean,
    private val format: NumberFormat,
    private val onFirstAction: (Task) -> Unit,
    private val onSecondAction: (Task) -> Unit,
    private val onThirdAction: (Task) -> Unit,
    private val onFourthAction: (Task) -> Unit,
    private val onFifthAction: (Task) -> Unit
) : (m_2, Int) -> Unit {
    override fun invoke(
        composer: m_2,
        changed: Int
    ) {
        // When the masked change bits equal 2 and composer.w() returns true, composer.B() runs
        // instead of the body.
        if ((changed and 0xb) == 2 && composer.w()) {
            composer.B()
        } else {
            // p_2.S and p_2.R bracket the EasyEditFields call, each only when p_2.J() returns
            // true.
            if (p_2.J()) {
                p_2.S(
                    -545780857, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.TaskEasyEditScreen.<anonymous>.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:771)"
                )
            }
            EasyEditFields(
                task, enabled, format, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction,
                composer, Task.`$stable` or 0x200, 0
            )
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
