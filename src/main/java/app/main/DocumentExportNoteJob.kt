/*
 * Exports a note as an invoice PDF: it looks the note up again by guid and formats amounts with
 * the preferences' currency formatter.
 */
package app.main

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import pdfexport.ExportDocumentData
import pdfexport.InvoicePdfExporter

// Extracted lambdas from MainViewModel

@Suppress("FunctionName")
class DocumentExportNoteJob(
    private val viewModel: MainViewModel,
    val note: Note
) {
    fun execute() {
            // When no note matches the guid, nothing is exported; the activity must be set, or the
            // !! throws.
            viewModel.getNoteByGuid(note.guid)?.let {
                InvoicePdfExporter(viewModel.activity!!).exportInvoice(
                    ExportDocumentData(
                        note = it,
                        currencyFormatter = viewModel.preferences.currencyFormatter
                    )
                )
            }
    }
}
