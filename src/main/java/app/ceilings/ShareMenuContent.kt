/*
 * Composes a single share row whose title and description depend on whether count is above zero.
 * The BaseItem holding those strings is built on the first composition and kept in the composer's
 * remembered slot. It is then handed to BaseScreen's buildBaseRow, and later recompositions reuse
 * the stored item.
 */
package app.ceilings

import app.res.StringRes
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
import androidx.compose.runtime.Composer
import app.compose.base.BaseScreen.buildBaseRow // BaseScreen's (Java) row, as DataScreenKt.kt joins it
import app.main.MainViewModel
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class ShareMenuContent(
    private val viewModel: MainViewModel,
    private val count: Int
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The item is drawn unless changed and 11 equals 2 and the composer reports skipping.
        // Changed 2 with skipping true jumps to the group end.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1781864193,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.buildGraphCeilingsShareObjectActionsMenu.<anonymous>.<anonymous> (CeilingsScreen.kt:515)"
                )
            }
            composer.startReplaceGroup(667499704)
            val itemS = composer.rememberedValue()
            val item: BaseItem
            // Composer.Empty means nothing has been stored yet, so only the first pass builds and
            // saves the item. The strings are picked from count at that moment and are not rebuilt
            // if count changes later.
            if (itemS === Composer.Empty) {
                val newItem = BaseItem()
                // count 3 selects shareObjectTitle and shareObjectDescription. count 0 or any
                // negative value selects the None variants.
                newItem.title = viewModel.appContext.getString(if (count > 0) StringRes.shareObjectTitle else StringRes.shareObjectTitleNone)
                newItem.description = viewModel.appContext.getString(if (count > 0) StringRes.shareObjectDescription else StringRes.shareObjectDescriptionNone)
                composer.updateRememberedValue(newItem)
                item = newItem
            } else {
                item = itemS as BaseItem
            }
            // This closes the replace group opened above. The start and end calls must stay paired
            // around the remembered-value access.
            composer.endReplaceGroup()
            buildBaseRow(item, null, null, false, false, composer, BaseItem.`$stable` or 0xC00, 22)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
