/*
 * Draws a subtask's status icon: a done mark or an empty circle, both picked from the shared
 * MutableState by isChecked, with the tint picked the same way. invoke only forwards to the body,
 * so the object can go where a composable lambda taking a Composer and change flags is expected.
 */
package app.tasks2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.material.icons.rounded.Done
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/**
 * Keeps the state given at construction and reads it on every run, once for the icon and once for
 * the tint.
 */
private class SubtaskIconContent(private val state: MutableState<Boolean>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        SubtaskIconContent(composer, changed)
    }

    fun SubtaskIconContent(composer: Composer, changed: Int) {
        // When the change flags show nothing new and the composer allows skipping, the body is
        // skipped and the earlier output stays.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing runs only while a trace is in progress, and each start here is paired with
            // the end check below.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1580329515,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.SubtaskView.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:1910)",
                )
            }
            // A zero start padding adds no space, but the modifier is still handed to Icon.
            val modifier = Modifier.padding(start = 0.dp)
            val icon =
                if (isChecked(state)) Icons.Rounded.Done else Icons.Outlined.RadioButtonUnchecked
            // A checked subtask gets a fixed tint, an unchecked one the theme's colour.
            composer.startReplaceGroup(307080168)
            val tint =
                if (isChecked(state)) Color.Gray.value.toLong() else AppTheme.iconColor(composer, 6)
            // Closing the group right after the tint choice gives the branch that calls into the
            // theme a group of its own.
            composer.endReplaceGroup()
            // Both icons carry the same content description.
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
        }
    }
}
