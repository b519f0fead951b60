package app.ceilings

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.measurement.edit.BuildEstimateRow
import net.pelrelin.vp.db.entity.EstimateEntity
import java.text.NumberFormat

/**
 * Renders one estimate row whose selection, click and long-press actions are all inert.
 */
internal class EstimateActionsMenuContent(
    private val viewModel: MainViewModel,
    private val entity: EstimateEntity,
) {
    @Composable
    operator fun invoke() {
        // The format may be null here, but the row requires one, so the force unwrap throws when
        // no format is set.
        val format: NumberFormat? = viewModel.getPreferences().getNumberFormat()
        val select: (EstimateEntity) -> Unit = NoopEstimateHandler.Companion.instance
        val click: (EstimateEntity) -> Unit = EstimateClickNoop.Companion.instance
        val longPress: (EstimateEntity) -> Unit = EstimateLongPressNoop.Companion.instance
        BuildEstimateRow(entity, format!!, null, select, click, false, true, longPress)
    }
}
