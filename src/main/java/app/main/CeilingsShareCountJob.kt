package app.main

import export.CeilingsProjectExportParams
import exportformat.ExportFormat
import net.pelrelin.vp.model.view.OrderView
import x4.z_2

// Extracted lambdas from MainViewModel

@Suppress("FunctionName")
class CeilingsShareCountJob(
    private val viewModel: MainViewModel,
    private val screenHost: z_2,
    val orderView: OrderView,
    private val number: Int,
    private val totalBlockEnabled: Boolean
) {
    fun execute() {
            // A missing order skips export and counter, but a0 still runs afterwards.
            val order = viewModel.orders.value?.find { it.gId == orderView.gId }
            order?.let {
                // Positive number selects one measurement; otherwise all are exported.
                val ids = if (number > 0) listOf(number) else listOf()
                viewModel.showOrderView(it, ids, ExportFormat.XML, exportParams = CeilingsProjectExportParams(totalBlockEnabled = totalBlockEnabled))
                viewModel.preferences.numberOfMeasurementsSent += 1
            }
        // Runs unconditionally, even when no matching order was found.
        screenHost.a0()
    }
}
