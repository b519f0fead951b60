package app.ceilings

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import m0.l2_2
import r2.r_2
import r2.y_2

internal class SecondPriceInputField(
    private val priceState: MutableState<TextFieldValue>
) {

    /**
     * Second price field; unlike the first it has no focus requester, so it never takes focus on
     * open.
     */
    @Composable
    fun renderPriceField() {
        l2_2.b(
            value = priceState.value,
            onValueChange = SecondPriceTextChangedHandler(priceState),
            readOnly = false,
            label = CeilingsScreenLambdas.secondFieldLabel,
            leadingIcon = CeilingsScreenLambdas.secondFieldIcon,
            keyboardOptions = KeyboardOptions(
                keyboardType = y_2.b.d(),
                imeAction = r_2.b.d()
            )
        )
    }
}
