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
        note.operations.sortByDescending { it.transactionDate }
        // The sort above works in place on note.operations, so the note keeps the new order, and
        // it runs again on every recomposition.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Each row turns its operation into a base item with the view model's currency
            // formatter when it is drawn.
            BaseScreen.buildBaseList(
                items = note.operations,
                itemContent = { operation ->
                    val numberFormat = viewModel.formatters.currencyFormatter
                    BaseScreen.showBaseRow(operation.toBaseItem(numberFormat))
                }
            )
        }
    }
}
