package app.ceilings

import app.res.StringRes
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
import s0.m_2
import s0.p_2
import app.compose.base.buildBaseRow
import app.main.MainViewModel

private class ShareMenuContent(
    private val viewModel: MainViewModel,
    private val count: Int
) : (m_2, Int) -> Unit {

    override operator fun invoke(composer: m_2, changed: Int) {
        // The body is skipped when the composer allows skipping and the inputs are unchanged.
        if ((changed and 11) == 2 && composer.w()) {
            composer.B()
        } else {
            if (p_2.J()) {
                p_2.S(
                    -1781864193,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.buildGraphCeilingsShareObjectActionsMenu.<anonymous>.<anonymous> (CeilingsScreen.kt:515)"
                )
            }
            composer.S(667499704)
            val itemS = composer.g()
            val item: BaseItem
            // The item is built once and then remembered. Later recompositions reuse it, so a
            // change in count after the first pass does not update the texts.
            if (itemS === m_2.a.a()) {
                val newItem = BaseItem()
                // A count of zero or less selects the None title and description.
                newItem.title = viewModel.appContext.getString(if (count > 0) StringRes.shareObjectTitle else StringRes.shareObjectTitleNone)
                newItem.description = viewModel.appContext.getString(if (count > 0) StringRes.shareObjectDescription else StringRes.shareObjectDescriptionNone)
                composer.J(newItem)
                item = newItem
            } else {
                item = itemS as BaseItem
            }
            composer.I()
            buildBaseRow(item, null, null, false, false, composer, BaseItem.`$stable` or 0xC00, 22)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
