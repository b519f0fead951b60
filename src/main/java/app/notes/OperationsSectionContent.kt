package app.notes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.base.BaseScreen
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.extensions.toBaseItem

/**
 * Content for the operations section of [buildNoteEditScreen].
 */
internal class OperationsSectionContent(
    private val note: Note,
    private val viewModel: MainViewModel
) {
    @Composable
    fun content() {
        // Newest operations first
        val sortedOperations = note.operations.sortedByDescending { it.transactionDate }
        // The sort above works on a copy, so note.operations keeps its own order, and
        // it runs again on every recomposition.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Each row turns its operation into a base item with the view model's currency
            // formatter when it is drawn.
            BaseScreen.buildBaseList(
                items = sortedOperations,
                itemContent = { operation ->
                    val numberFormat = viewModel.formatters.currencyFormatter
                    BaseScreen.showBaseRow(operation.toBaseItem(numberFormat))
                }
            )
        }
    }
}
