/*
 * Loads an order's measurements and their estimates, narrowed to the given measurement ids when
 * any are passed.
 */
package app.main

import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView

// Extracted lambdas from MainViewModel

class ExportOrderJob(
    private val viewModel: MainViewModel,
    val orderView: OrderView,
    private val ids: List<Int>
) {
    suspend fun execute(): Pair<List<MeasurementItem>, List<EstimateEntity>> {
            var measurements = viewModel.navigator.loadMeasurements(orderView.gId)
            // With ids [3] and measurements 1, 2, 3, only measurement 3 is kept and estimates load
            // for [3]; empty ids keep all measurements and use every id.
            val estimateIds = if (ids.isNotEmpty()) {
                measurements = measurements.filter { ids.contains(it.id) }
                ids
            } else
                measurements.map { it.id }
            val estimates = viewModel.navigator.loadEstimatesByIds(estimateIds)
            return Pair(measurements, estimates)
    }
}
