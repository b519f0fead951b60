package app.main

import export.CeilingsProjectExportParams
import exportformat.ExportFormat
import net.pelrelin.vp.model.view.OrderView

// Extracted lambdas from MainViewModel

@Suppress("FunctionName")
class CeilingsShareJob(
    private val viewModel: MainViewModel,
    val orderView: OrderView,
    private val number: Int,
    private val totalBlockEnabled: Boolean
) {
    fun execute() {
            // Matches by gId; if orders are not loaded or none match, nothing happens.
            val order = viewModel.orders.value?.find { it.gId == orderView.gId }
            order?.let {
                // A non-positive number means no filter, so every measurement is exported.
                val ids = if (number > 0) listOf(number) else listOf()
                viewModel.showOrderView(it, ids, ExportFormat.Txt, exportParams = CeilingsProjectExportParams(totalBlockEnabled = totalBlockEnabled))
                // Counter rises only when an order was found and shown.
                viewModel.preferences.numberOfMeasurementsSent += 1
            }
    }
}
