/*
 * Renders a single estimate row for an actions menu using the currency format from the view
 * model's preferences. The select, click and long-press callbacks are no-op singletons, so
 * interacting with the row changes nothing.
 */
package app.ceilings

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import androidx.compose.runtime.currentComposer
import app.measurement.edit.EstimateEditScreenKt
import net.pelrelin.vp.db.entity.EstimateEntity
import java.text.NumberFormat

internal class EstimateActionsMenuContent(
    private val viewModel: MainViewModel,
    private val entity: EstimateEntity,
) {
    @Composable
    operator fun invoke() {
        // The currency format must be non-null when this runs, because the `!!` below throws if it
        // is null.
        val format: NumberFormat? = viewModel.preferences.currencyFormat
        val select: (EstimateEntity) -> Unit = NoopEstimateHandler.Companion.instance
        val click: (EstimateEntity) -> Unit = EstimateClickNoop.Companion.instance
        val longPress: (EstimateEntity) -> Unit = EstimateLongPressNoop.Companion.instance
        EstimateEditScreenKt.BuildEstimateRow(entity, format!!, null, select, click, false, true, longPress, currentComposer, 0, 0) // Java: the composer by hand
    }
}
