/*
 * Shows the order's first cost in a read-only, full-width field labelled first_cost. The cost
 * comes from calcFirstCost and is formatted with the injected NumberFormat.
 */
package objectedit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.text.NumberFormat
import net.pelrelin.vp.R
import net.pelrelin.vp.model.view.OrderView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class FirstCostTextContent(private val format: NumberFormat, private val orderView: OrderView) {
    @Composable
    fun Content() {
        // The cost is recalculated and formatted on every composition of Content rather than
        // cached, so it follows the order's current values.
        val costText = format.format(orderView.calcFirstCost())!!
        val costKeyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
        // Text entry is disabled by readOnly, so FirstCostNoOpCallback discards any change while
        // the field keeps showing costText.
        OutlinedTextField(
            value = costText,
            onValueChange = FirstCostNoOpCallback::handleText,
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(stringResource(R.string.first_cost)) },
            keyboardOptions = costKeyboardOptions
        )
    }
}
