/*
 * Composes the row for one manufacturer. Unless the skip branch is taken, it calls q1_2.a with
 * EmptyAction, a modifier built by n_2.m, and nested content from c_2.e that wraps a
 * ManufacturerIconComposable. The model and fallback icon pass unchanged into that icon content.
 * Because the action handed to q1_2.a is EmptyAction, triggering it does nothing.
 */
package app.ceilings

import a1.c_2
import androidx.compose.foundation.layout.n_2
import f1.j_2
import m0.q1_2
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import s0.m_2
import s0.p_2
import s1.d_2
import z2.i_2

private class ManufacturerRowComposable(
    private val compose: ManufacturerModelCompose,
    private val fallbackIcon: d_2
) : (m_2, Int) -> Unit {
    override operator fun invoke(composer: m_2, changed: Int) {
        // Skipping happens only when changed and 11 equals 2 and w() returns true. For example,
        // changed 6 masks to 2, while changed 7 masks to 3 and always composes.
        if ((changed and 11) == 2 && composer.w()) {
            composer.B()
        } else {
            if (p_2.J()) {
                p_2.S(
                    1957207451,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.BuildManufacturerRow.<anonymous>.<anonymous> (CeilingsScreen.kt:2455)"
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
            // The number 1850243199 given to c_2.e is the same number that
            // ManufacturerIconComposable passes to p_2.S.
            q1_2.a((EmptyAction), modifier, false, null, (c_2.e(
                1850243199,
                true,
                ManufacturerIconComposable(compose, fallbackIcon),
                composer,
                54
            ) as (m_2, Int) -> Unit), composer, 24630, 12)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
