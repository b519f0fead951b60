/*
 * Renders the editable description field at full width, backed by descriptionState. Each edit goes
 * to DescriptionChangeHandler, which updates the state, the order's description and the saved
 * order.
 */
package objectedit

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import net.pelrelin.vp.R
import net.pelrelin.vp.model.view.OrderView
import r2.x_2
import r2.y_2

class DescriptionFieldContent(
    private val descriptionState: MutableState<String?>,
    private val orderView: OrderView,
    private val viewModel: MainViewModel?,
) {
    @Composable
    fun Content() {
        // wrapContentHeight lets the field size itself to its text, while defaultMinSize keeps 90
        // dp as the smallest height.
        val modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 90.dp)
        // A null state is shown as an empty field. The handler writes the same state this field
        // reads, so the displayed text changes only through handleChange.
        OutlinedTextField(
            value = descriptionState.value ?: "",
            onValueChange = DescriptionChangeHandler(orderView, viewModel, descriptionState)::handleChange,
            modifier = modifier,
            label = { Text(stringResource(R.string.description)) },
            keyboardOptions = KeyboardOptions(
                capitalization = x_2.b.c(),
                keyboardType = y_2.b.h()
            )
        )
    }
}
