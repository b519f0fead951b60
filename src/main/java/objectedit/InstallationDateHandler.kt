/*
 * Applies a picked installation date. It stores the date on the order view, then refreshes the
 * shown label text, and then saves the order through the view model's navigator.
 */
package objectedit

import android.content.Context
import app.main.MainViewModel
import app.time.formatDateLabel
import androidx.compose.runtime.MutableState
import net.pelrelin.vp.model.view.OrderView
import java.util.Date

internal class InstallationDateHandler(
    private val view: OrderView,
    private val dateText: MutableState<String>,
    private val context: Context,
    private val viewModel: MainViewModel?,
) : (Date) -> Unit {

    override fun invoke(selected: Date) {
        onDateChanged(selected)
    }

    fun onDateChanged(selected: Date) {
        view.installationDate = selected
        val installation = view.installationDate
        // The label is formatted with the time in short form. A null date or a null formatter
        // result gives an empty string.
        val label = if (installation != null) {
            formatDateLabel(
                installation,
                context,
                includeTime = true,
                useShortDateLabel = true,
            ) ?: ""
        } else {
            ""
        }
        dateText.value = label
        // The save is skipped when the view model or its navigator is null, even though the view
        // and the text are already updated.
        viewModel?.navigator?.saveOrder(view)
    }
}
