package app.main

import export.CeilingsProjectExportParams
import exportformat.ExportFormat
import net.pelrelin.vp.model.view.OrderView

// Extracted lambdas from MainViewModel

@Suppress("FunctionName")
class DocumentShareJob(
    private val viewModel: MainViewModel,
    val orderView: OrderView,
    private val number: Int,
    private val totalBlockEnabled: Boolean
) {
    fun execute() {
            // Lookup by gId; a missing order silently skips export and counting.
            val order = viewModel.orders.value?.find { it.gId == orderView.gId }
            order?.let {
                // number 0 or below exports all measurements instead of one.
                val ids = if (number > 0) listOf(number) else listOf()
                viewModel.showOrderView(it, ids, ExportFormat.JPG, exportParams = CeilingsProjectExportParams(totalBlockEnabled = totalBlockEnabled))
                // Counted only after a successful match, once per call.
                viewModel.preferences.numberOfMeasurementsSent += 1
            }
    }
}
