package app.tasks2

import androidx.compose.foundation.layout.n_2
import app.model.CallLogFilterState
import f1.j_2
import m0.a4_2
import m0.r1_2
import p0.w_2
import s0.m_2
import s0.p_2
import theme.AppColors
import x.w0_2
import z2.i_2

internal class DropdownTagItemContent(private val tag: CallLogFilterState) : (w0_2, m_2, Int) -> Unit {
    override fun invoke(
        dropdownMenuItemScope: w0_2,
        composer: m_2,
        changed: Int
    ) {
        // Skip when the scope and composer bits report no change and skipping is allowed.
        if ((changed and 0x51) == 16 && composer.w()) {
            composer.B()
        } else {
            if (p_2.J()) {
                p_2.S(
                    -401614899, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.TaskPopupMenuButton.<anonymous>.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:1793)"
                )
            }
            // Only the end padding is set, to 12 dp; mask 11 keeps start, top and bottom
            // defaulted.
            val modifier = n_2.m(j_2.a_5, 0.0f, 0.0f, i_2.k(12), 0.0f, 11, null)
            // Fall back to the default icon when the item has none
            val defaultSideEffect = tag.icon ?: w_2.a(n0.a_2.b_2.a)
            // The icon is decorative, so it has no content description; the tint comes from the
            // theme.
            r1_2.b(defaultSideEffect, null, modifier, AppColors.iconTint(composer, 0), composer, 432, 0)
            // Shows the tag's sort text; the final mask leaves every styling argument defaulted.
            a4_2.b(
                tag.sort, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070
            )
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
