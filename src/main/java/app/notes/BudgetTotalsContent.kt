/*
 * Draws a sticky totals header for a list of notes, showing the summed budget and planned time
 * over every note, or draws nothing when budgets are hidden.
 */
package app.notes

import androidx.compose.runtime.Composable
import components.totalStickyHeader
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.calcTotalBudget
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.calcTotalTimePlanned
import java.text.NumberFormat

internal class BudgetTotalsContent(
    private val showBudget: Boolean,
    private val format: NumberFormat,
    private val notes: List<Note>
) {
    @Composable
    fun Content(): Unit {
        // When showBudget is false nothing is emitted and neither total is computed.
        if (showBudget) {
            totalStickyHeader(
                format = format,
                totalExpense = calcTotalBudget(items = notes),
                totalTime = calcTotalTimePlanned(items = notes)
            )
        }
    }
}
