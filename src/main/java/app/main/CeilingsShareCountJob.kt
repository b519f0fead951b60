package app.main

import export.CeilingsProjectExportParams
import app.export.format.ExportFormat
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
            val order = viewModel.orderViews.value?.find { it.gId == orderView.gId } // the objects (OrderView) are orderViews; orders holds the hub's OrderApi
            order?.let {
                // Positive number selects one measurement; otherwise all are exported.
                val ids = if (number > 0) listOf(number) else listOf()
                viewModel.showOrderView(it, ids, ExportFormat.XML, totalBlockEnabled = totalBlockEnabled) // CeilingsProjectExportParams is Java (no named arguments); showOrderView takes the flag itself
                viewModel.preferences.numberOfMeasurementsSent += 1
            }
        // Runs unconditionally, even when no matching order was found.
        screenHost.popBackStack()
    }
}
