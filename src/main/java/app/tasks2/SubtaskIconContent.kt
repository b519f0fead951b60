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
import m0.r1_2
import m1.x1_2
import p0.m0_2
import q0.f0_2
import theme.AppTheme

private class SubtaskIconContent(private val state: MutableState<Boolean>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        SubtaskIconContent(composer, changed)
    }

    fun SubtaskIconContent(composer: Composer, changed: Int) {
        // Bits 0xb test whether any argument changed; a value of 2 means none did, so when the
        // composer allows skipping the whole body is left out.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end are both gated on the same check, so each start is paired with
            // one end.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1580329515,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.SubtaskView.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:1910)",
                )
            }
            val modifier = Modifier.padding(start = 0.dp)
            // The icon and the tint both read the same state, so a checked subtask always pairs
            // its icon with the fixed tint.
            val icon =
                if (isChecked(state)) f0_2.a(n0.a_2.c_2.a) else m0_2.a(n0.a_2.b_2.a)
            // A checked subtask gets a fixed tint, an unchecked one the theme's colour.
            composer.startReplaceGroup(307080168)
            val tint =
                if (isChecked(state)) x1_2.b.d() else AppTheme.iconColor(composer, 6)
            composer.endReplaceGroup()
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
        }
    }
}
