/*
 * Draws the icon of one manufacturer as a composable lambda that takes a composer and a change
 * mask. The icon comes from the captured model, and fallbackIcon is used when the model has none.
 * ManufacturerRowComposable creates this class and passes it through c_2.e as the inner content of
 * its row.
 */
package app.ceilings

import androidx.compose.foundation.layout.n_2
import f1.j_2
import m0.r1_2
import m1.x1_2
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import s0.m_2
import s0.p_2
import s1.d_2
import z2.i_2

private class ManufacturerIconComposable(
    private val compose: ManufacturerModelCompose,
    private val fallbackIcon: d_2
) : (m_2, Int) -> Unit {
    override operator fun invoke(composerS: m_2, changed: Int) {
        // changed and 11 keeps bits 0, 1 and 3. Only when they equal 2 (for example changed 2 or
        // 6) is w() checked, and a true result calls B() and draws nothing. Changed 3 gives 3, so
        // the icon is always drawn.
        if ((changed and 11) == 2 && composerS.w()) {
            composerS.B()
        } else {
            if (p_2.J()) {
                p_2.S(
                    1850243199,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.BuildManufacturerRow.<anonymous>.<anonymous>.<anonymous> (CeilingsScreen.kt:2456)"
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
            val icon = compose.icon
            // A null model icon selects fallbackIcon, so r1_2.b always gets an icon. An empty
            // string is passed next to it.
            r1_2.b(
                if (icon == null) fallbackIcon else icon, "",
                modifier,
                x1_2.b.d(),
                composerS,
                3504,
                0
            )
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
