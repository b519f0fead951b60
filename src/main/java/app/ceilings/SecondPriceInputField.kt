/*
 * Renders the second numeric field, bound to its own text state, with edits filtered by
 * SecondPriceTextChangedHandler. Unlike the first field it has no focus requester, so the screen's
 * initial focus never lands here.
 */
package app.ceilings

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

internal class SecondPriceInputField(
    private val priceState: MutableState<TextFieldValue>
) {

    @Composable
    fun renderPriceField() {
        // The handler writes back into the same state this field displays, so rejected input never
        // appears on screen.
        OutlinedTextField(
            value = priceState.value,
            onValueChange = SecondPriceTextChangedHandler(priceState),
            readOnly = false,
            label = CeilingsScreenLambdas.secondFieldLabel,
            leadingIcon = CeilingsScreenLambdas.secondFieldIcon,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )
    }
}
