/*
 * Renders the totals sticky header for the notes when showTotals is set, summing budget and
 * planned time over all of them with calcTotalBudget and calcTotalTimePlanned and formatting them
 * with the given NumberFormat.
 */
package app.notes

import androidx.compose.runtime.Composable
import app.ui.components.totalStickyHeader
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.calcTotalBudget
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.calcTotalTimePlanned
import java.text.NumberFormat

// Header with the budget and planned time totals of the notes
class NotesTotalsContent(
    private val showTotals: Boolean,
    private val format: NumberFormat,
    private val notes: List<Note>,
) {
    @Composable
    fun renderTotals() {
        // When showTotals is false nothing is emitted and neither total is computed.
        if (showTotals) {
            val format2 = format
            val totalBudget = notes.calcTotalBudget()
            val calcTotalTimePlanned = notes.calcTotalTimePlanned()
            totalStickyHeader(
                format = format2,
                cost = totalBudget,
                timePlanned = calcTotalTimePlanned,
            )
        }
    }
}
