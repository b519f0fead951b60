/*
 * Fetches the measurements for one object through the view model's navigator and publishes their
 * gIds as the view model's measurement ids.
 */
package objectedit

import android.util.Log
import app.main.MainViewModel
import net.pelrelin.vp.model.MeasurementItem

/**
 * Loads measurements for the given object and updates ViewModel.
 */
class ObjectEditMeasurementsLoader(
    private val viewModel: MainViewModel,
    private val objectId: String,
    private val measurements: List<MeasurementItem>
) {
    suspend fun load() {
        val loadedMeasurements = viewModel.navigator.loadMeasurements(objectId)
        Log.d("LifecycleCompose", "MeasurementsIds: ${measurements.map { it.gId }}")
        Log.d("LifecycleCompose", "MeasurementsIds: ${loadedMeasurements?.map { it.gId }}")
        // Null and empty results both set the one-element list ["-1"]; otherwise the loaded order
        // is kept, so items with gIds a and b give [a, b].
        if (loadedMeasurements.isNullOrEmpty()) {
            viewModel.setMeasurementIds(listOf("-1"))
        } else {
            viewModel.setMeasurementIds(loadedMeasurements.map { it.gId })
        }
        Log.d("LifecycleCompose", "object_edit_screen/{objectId} OnStart View")
    }
}
