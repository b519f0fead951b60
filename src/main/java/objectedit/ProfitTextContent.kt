/*
 * Shows the order's profit together with its marginality percentage in a read-only, full-width
 * field labelled profit, with the profit formatted by the injected NumberFormat.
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

class ProfitTextContent(private val format: NumberFormat, private val orderView: OrderView) {
    @Composable
    fun Content() {
        // Only the profit goes through format, while the percentage is inserted as
        // calcMarginalityPercent returns it. For example, a formatted profit of "1 200" and a
        // percentage of 15 give "1 200 (15%)".
        val profitText = format.format(orderView.profit) + " " + "(${orderView.calcMarginalityPercent()}%)"
        val profitKeyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
        // readOnly blocks editing, so ProfitNoOpCallback discards any change and profitText stays
        // as computed.
        OutlinedTextField(
            value = profitText,
            onValueChange = ProfitNoOpCallback::handleText,
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(stringResource(R.string.profit)) },
            keyboardOptions = profitKeyboardOptions
        )
    }
}
