/*
 * Shows an order's total amount in a read-only outlined text field, formatted with the injected
 * NumberFormat and labelled from the total_amount string resource.
 */
package objectedit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import net.pelrelin.vp.R
import net.pelrelin.vp.model.view.OrderView
import q2.b0_2
import r2.r_2
import r2.x_2
import r2.y_2
import theme.AppColors

class AmountTextContent(private val format: NumberFormat, private val orderView: OrderView) {
    @Composable
    fun Content() {
        // The amount is formatted again on every composition of Content, so the text reflects
        // whatever orderView.amount holds at that moment.
        val amountText = format.format(orderView.amount)!!
        // Because readOnly is true the user cannot edit the value, so StringNoOpCallback ignores
        // any change. The text style keeps the surrounding LocalTextStyle and overrides only the
        // colour, the 18 sp size and the weight.
        OutlinedTextField(
            value = amountText,
            onValueChange = StringNoOpCallback::handleText,
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            textStyle = LocalTextStyle.current.copy(
                color = AppColors.accentColor(),
                fontSize = 18.sp,
                fontWeight = b0_2.b.d()
            ),
            label = { Text(stringResource(R.string.total_amount)) },
            keyboardOptions = KeyboardOptions(
                capitalization = x_2.b.e(),
                keyboardType = y_2.b.h(),
                imeAction = r_2.b.d()
            )
        )
    }
}
