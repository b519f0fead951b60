/*
 * Handles a picked measurement date. It writes the date to the order view, then sets the label
 * state from that value, and then asks the navigator to save the order.
 */
package objectedit

import android.content.Context
import app.main.MainViewModel
import app.time.formatDateLabel
import androidx.compose.runtime.MutableState
import net.pelrelin.vp.model.view.OrderView
import java.util.Date

internal class MeasurementDateHandler(
    private val view: OrderView,
    private val dateText: MutableState<String>,
    private val context: Context,
    private val viewModel: MainViewModel?,
) : (Date) -> Unit {

    override fun invoke(selected: Date) {
        onDateChanged(selected)
    }

    fun onDateChanged(selected: Date) {
        view.measurementDate = selected
        val measurement = view.measurementDate
        // The value read back from the view is formatted with the time in short form. A null date
        // or a null formatter result leaves an empty label.
        val label = if (measurement != null) {
            formatDateLabel(
                measurement,
                context,
                includeTime = true,
                useShortDateLabel = true,
            ) ?: ""
        } else {
            ""
        }
        dateText.value = label
        // With a null view model or navigator nothing is saved, but the earlier changes remain.
        viewModel?.navigator?.saveOrder(view)
    }
}
