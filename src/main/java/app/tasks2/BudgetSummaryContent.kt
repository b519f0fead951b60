/*
 * Composable budget summary that shows a sticky total header only while showBudget is true. The
 * header gets the tasks' total budget and total planned time, along with the NumberFormat to
 * display them with.
 */
package app.tasks2

import androidx.compose.runtime.Composable
import app.ui.components.totalStickyHeader
import java.text.NumberFormat
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.calcTotalBudget
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.calcTotalTimePlanned

@Suppress("FunctionName")
internal class BudgetSummaryContent(
    private val showBudget: Boolean,
    private val format: NumberFormat,
    private val tasks: List<Task>,
) {

    @Composable
    @Suppress("FunctionName", "ViewConstructor")
    fun content() {
        // When showBudget is false nothing is emitted, and neither total is computed.
        if (showBudget)
            totalStickyHeader(
                format, totalBudget = calcTotalBudget(tasks), totalTimePlanned = calcTotalTimePlanned(tasks)
            )
    }
}
