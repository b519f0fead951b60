/*
 * Filters edits to the first price field so it holds only empty or number-parsable text, with
 * spaces removed and the cursor at the end.
 */
package app.ceilings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.math.roundToInt

internal class PriceTextChangedHandler(
    private val priceState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        // Parsing is checked before spaces are stripped, so typing "1 2" over a stored "1" is
        // refused and the field keeps "1".
        val text = when {
            value.text.isEmpty() -> value.text
            value.text.toDoubleOrNull() == null -> priceState.value.text
            else -> value.text
        }
        val normalized = text
            .replace(" ", "")
            // the rounded value is computed but not used
            .also { (it.toDoubleOrNull() ?: 0.0).roundToInt() }
        // The cursor is put at the end, so kept or reverted text never leaves it in mid-string.
        priceState.value = TextFieldValue(normalized, TextRange(normalized.length))
    }
}
