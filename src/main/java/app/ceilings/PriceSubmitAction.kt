/*
 * Save-button handler that turns both text fields into whole numbers. It then either stores the
 * measurement for the order and leaves the screen, or raises the view model's dialog flag.
 */
package app.ceilings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.main.MainViewModel
import kotlin.math.roundToInt
import net.pelrelin.vp.model.view.OrderView
import androidx.navigation.NavHostController

internal class PriceSubmitAction(
    private val priceState: MutableState<TextFieldValue>,
    private val secondPriceState: MutableState<TextFieldValue>,
    private val viewModel: MainViewModel,
    private val orderView: OrderView,
    private val screenHost: NavHostController
) : () -> Unit {

    override fun invoke() {
        // Unparsable or empty text counts as 0.0, and roundToInt rounds halves up, so "12.5" gives
        // 13 and "" gives 0. Values beyond the Int range clamp to its limits.
        val price = (priceState.value.text.toDoubleOrNull() ?: 0.0).roundToInt()
        val secondEntry = (secondPriceState.value.text.toDoubleOrNull() ?: 0.0).roundToInt()
        // The measurement is saved and popBackStack() called only when canAddMeasurement allows it; otherwise
        // the dialog flag is raised instead.
        if (viewModel.canAddMeasurement(orderView.id)) {
            viewModel.saveMeasurement(
                orderView.id.toString(),
                screenHost,
                true,
                price,
                secondEntry,
                false
            )
            // Navigation back happens only after saveMeasurement returns, so this screen is still
            // on the back stack while that call runs.
            screenHost.popBackStack()
        } else {
            viewModel.dialogState.value = true
        }
    }
}
