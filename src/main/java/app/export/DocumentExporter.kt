package app.export

import android.app.Activity
import pdfexport.ExportDocumentData
import pdfexport.InvoicePdfExporter

/** MainViewModelCeilings' exportCard names the card's PDF exporter DocumentExporter(activity).export(data); the files
 *  hold it as pdfexport.InvoicePdfExporter (DocumentExportNoteJob: exportInvoice with the same data). Joins the two. */
class DocumentExporter(activity: Activity) {
    private val invoice = InvoicePdfExporter(activity)

    fun export(data: ExportDocumentData) = invoice.exportInvoice(data)
}
