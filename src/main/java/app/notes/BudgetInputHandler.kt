/*
 * Filters budget field edits, writes the cleaned text back to the field with the cursor at its
 * end, and stores the parsed number in the note's budget.
 */
package app.notes

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Обрабатывает ввод бюджета: пропускает числа и одиночный минус,
 * иначе оставляет прежнее значение поля.
 */
public class BudgetInputHandler(private val note: Note, private val amountState: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {

    public fun onBudgetInput(value: TextFieldValue) {
        var text = value.text
        if (!text.isEmpty()) {
            if (text.toDoubleOrNull() == null) {
                // Example: "12a" falls back to the field's current text, while " - " becomes "-"
                // so that a negative number can be started.
                text = if (text.trim() == "-") text.trim() else getAmountState(amountState).text
            }
        }
        val next = text.replace(" ", "", false)
        val parsed = next.toDoubleOrNull()
        // Empty text or a lone "-" gives 0.0.
        val amount = parsed ?: 0.0
        setAmountState(amountState, TextFieldValue(next, TextRange(next.length)))
        note.budget = amount
    }

    override fun invoke(value: TextFieldValue) {
        onBudgetInput(value)
    }
}
