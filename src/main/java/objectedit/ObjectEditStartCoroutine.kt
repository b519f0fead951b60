/*
 * Runs the measurement load on Dispatchers.IO, so a main-thread scope can launch it without the
 * loader's work blocking that thread; start returns only after the load finishes.
 */
package objectedit

import app.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.pelrelin.vp.model.MeasurementItem

/**
 * Encapsulates the ON_START logic for ObjectEditScreen.
 */
class ObjectEditStartCoroutine(
    private val viewModel: MainViewModel,
    private val objectId: String,
    private val measurements: List<MeasurementItem>
) {
    suspend fun start() {
        withContext(Dispatchers.IO) {
            ObjectEditMeasurementsLoader(viewModel, objectId, measurements).load()
        }
    }
}
