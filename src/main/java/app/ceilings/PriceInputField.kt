package app.ceilings

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import m0.l2_2
import r2.r_2
import r2.y_2

internal class PriceInputField(
    private val focusRequester: FocusRequester,
    private val priceState: MutableState<TextFieldValue>
) {

    /**
     * First price field; it carries the focus requester so it can take focus when the screen
     * opens.
     */
    @Composable
    fun renderPriceField() {
        // Every edit goes through PriceTextChangedHandler, which rejects text that does not parse
        // as a number.
        l2_2.b(
            modifier = Modifier
                .focusRequester(focusRequester),
            value = priceState.value,
            onValueChange = PriceTextChangedHandler(priceState),
            readOnly = false,
            label = CeilingsScreenLambdas.firstFieldLabel,
            leadingIcon = CeilingsScreenLambdas.firstFieldIcon,
            keyboardOptions = KeyboardOptions(
                keyboardType = y_2.b.d(),
                imeAction = r_2.b.d()
            )
        )
    }
}
