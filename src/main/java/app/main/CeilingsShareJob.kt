package app.main

import export.CeilingsProjectExportParams
import app.export.format.ExportFormat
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
            val order = viewModel.orderViews.value?.find { it.gId == orderView.gId } // the objects (OrderView) are orderViews; orders holds the hub's OrderApi
            order?.let {
                // A non-positive number means no filter, so every measurement is exported.
                val ids = if (number > 0) listOf(number) else listOf()
                viewModel.showOrderView(it, ids, ExportFormat.Txt, totalBlockEnabled = totalBlockEnabled) // CeilingsProjectExportParams is Java (no named arguments); showOrderView takes the flag itself
                // Counter rises only when an order was found and shown.
                viewModel.preferences.numberOfMeasurementsSent += 1
            }
    }
}
