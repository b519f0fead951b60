/*
 * Starts a PDF export of an order. It snapshots the current values of eight boolean option states
 * into `CeilingsProjectExportParams` and passes them to the view model's `showOrderView`. Each
 * option is read when `invoke` runs, not when the object is built.
 */
package app.ceilings

import androidx.compose.runtime.MutableState
import app.export.format.ExportFormat
import export.CeilingsProjectExportParams
import app.main.MainViewModel
import net.pelrelin.vp.model.view.OrderView

internal class OrderPdfExport(
    private val exportFlag: Boolean,
    private val viewModel: MainViewModel?,
    private val orderView: OrderView,
    private val count: Int,
    private val priceFlag: MutableState<Boolean>,
    private val bodyFlag: MutableState<Boolean>,
    private val authorFlag: MutableState<Boolean>,
    private val sizeFlag: MutableState<Boolean>,
    private val quantityFlag: MutableState<Boolean>,
    private val measurementExpanded: MutableState<Boolean>,
    private val footerEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The second argument is always false here. `exportFlag` comes from the constructor, while
        // the other eight values come from the states at this moment.
        val params = CeilingsProjectExportParams(
            readPriceFlag(priceFlag),
            false,
            isBodyEnabled(bodyFlag),
            isAuthorEnabled(authorFlag),
            readSizeFlag(sizeFlag),
            readQuantityFlag(quantityFlag),
            isMeasurementExpanded(measurementExpanded),
            isFooterEnabled(footerEnabled),
            exportFlag,
        )
        val vm = viewModel
        // With a null view model the params are built but nothing is shown or exported.
        if (vm != null) {
            // A positive `count` becomes a one-element list, so 3 gives [3]. A count of 0 or any
            // negative number gives an empty list.
            vm.showOrderView(
                orderView,
                if (count > 0) listOf(count) else emptyList(),
                ExportFormat.Pdf,
                null,
                params,
                null,
            )
        }
    }
}
