package app.main

import export.CeilingsProjectExportParams
import exportformat.ExportFormat
import net.pelrelin.vp.model.view.OrderView
import androidx.navigation.NavHostController

// Extracted lambdas from MainViewModel

@Suppress("FunctionName")
class CeilingsShareCountJob(
    private val viewModel: MainViewModel,
    private val screenHost: NavHostController,
    val orderView: OrderView,
    private val number: Int,
    private val totalBlockEnabled: Boolean
) {
    fun execute() {
            // A missing order skips export and counter, but popBackStack() still runs afterwards.
            val order = viewModel.orders.value?.find { it.gId == orderView.gId }
            order?.let {
                // Positive number selects one measurement; otherwise all are exported.
                val ids = if (number > 0) listOf(number) else listOf()
                viewModel.showOrderView(it, ids, ExportFormat.XML, exportParams = CeilingsProjectExportParams(totalBlockEnabled = totalBlockEnabled))
                viewModel.preferences.numberOfMeasurementsSent += 1
            }
        // Runs unconditionally, even when no matching order was found.
        screenHost.popBackStack()
    }
}
