/*
 * Supplies the app bar content for the objects screen. Unless it is skipped, it composes
 * buildObjectsMenuActions with the captured view model.
 */
package app.ceilings

import gm.q_2
import s0.m_2
import s0.p_2
import app.main.MainViewModel
import x.w0_2

private class ObjectsAppBarContent(
    private val viewModel: MainViewModel
) : q_2<w0_2, m_2, Int, Unit> {

    override fun j(buildDesignAppBar: w0_2, composer: m_2, changed: Int) {
        // changed and 81 keeps bits 0, 4 and 6. It equals 16 for changed 16, so w() is checked;
        // for changed 17 the mask gives 17 and the content always composes.
        if ((changed and 81) == 16 && composer.w()) {
            composer.B()
        } else {
            if (p_2.J()) {
                p_2.S(
                    -1989890403,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.BuildObjectsScreenWithPages.<anonymous>.<anonymous> (CeilingsScreen.kt:1331)"
                )
            }
            buildObjectsMenuActions(viewModel, composer, 8)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
