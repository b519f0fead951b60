package app.main

import export.CeilingsProjectExportParams
import app.export.format.ExportFormat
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
            val order = viewModel.orderViews.value?.find { it.gId == orderView.gId } // the objects (OrderView) are orderViews; orders holds the hub's OrderApi
            order?.let {
                // number 0 or below exports all measurements instead of one.
                val ids = if (number > 0) listOf(number) else listOf()
                viewModel.showOrderView(it, ids, ExportFormat.JPG, totalBlockEnabled = totalBlockEnabled) // CeilingsProjectExportParams is Java (no named arguments); showOrderView takes the flag itself
                // Counted only after a successful match, once per call.
                viewModel.preferences.numberOfMeasurementsSent += 1
            }
    }
}
