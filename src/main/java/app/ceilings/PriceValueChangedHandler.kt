/*
 * Applies the same text filter as the price field handler, and also stores the parsed number in a
 * separate Double state.
 */
package app.ceilings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class PriceValueChangedHandler(
    private val priceState: MutableState<TextFieldValue>,
    private val measurementState: MutableState<Double>
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        val text = when {
            value.text.isEmpty() -> value.text
            value.text.toDoubleOrNull() == null -> priceState.value.text
            else -> value.text
        }
        val normalized = text
            .replace(" ", "")
        // Empty text parses as 0.0, so clearing the field sets the measurement to zero, while
        // "4.5" stores 4.5.
        val parsed = normalized.toDoubleOrNull() ?: 0.0
        // The number is written before the text, so both states agree once the handler returns.
        measurementState.value = parsed
        priceState.value = TextFieldValue(normalized, TextRange(normalized.length))
    }
}
