/*
 * Renders the first numeric field, which can take focus and is bound to a shared text state. Each
 * keystroke goes to PriceTextChangedHandler, which writes the accepted text back into the same
 * state the field reads, so the field shows only what the handler keeps.
 */
package app.ceilings

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

internal class PriceInputField(
    private val focusRequester: FocusRequester,
    private val priceState: MutableState<TextFieldValue>
) {

    @Composable
    fun renderPriceField() {
        // The requester is attached here so that a later requestFocus call, such as the one in
        // ScreenRefreshEffect, can target this field. The number keyboard only suggests digits;
        // the handler still filters the text.
        OutlinedTextField(
            modifier = Modifier
                .focusRequester(focusRequester),
            value = priceState.value,
            onValueChange = PriceTextChangedHandler(priceState),
            readOnly = false,
            label = CeilingsScreenLambdas.firstFieldLabel,
            leadingIcon = CeilingsScreenLambdas.firstFieldIcon,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )
    }
}
