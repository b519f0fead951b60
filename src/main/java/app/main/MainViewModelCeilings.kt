package app.main

// MainViewModel's ceilings export and share members, kept apart (as extensions) until app.export, exportformat,
// navigation.OrderNavigator and the order data source they use are in the build.
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import app.export.DocumentExporter
import exportformat.ExportFormat
import navigation.OrderNavigator
import pdfexport.ExportDocumentData
import export.CeilingsProjectExportParams
import androidx.navigation.NavHostController
import net.pelrelin.vp.model.view.OrderView

fun MainViewModel.exportCard(note: Note) {
    viewModelScope.launch {
        val data = ExportDocumentData(note = note, currencyFormatter = preferences.currencyFormatter)
        DocumentExporter(activity!!).export(data)
    }
}

fun MainViewModel.buildMenuActionsCeilingsCreateMeasurement(order: OrderView): List<(NavHostController) -> Unit> = listOf(
    { navController ->
        viewModelScope.launch {
            // This action closes the menu before the access check, while the measurement
            // action closes it only after navigating.
            navController.a0()
            if (!hasOrderAccess(order.id)) {
                accessDeniedVisible.value = true
            } else {
                OrderNavigator.openOrder(navController, order.gId)
            }
        }
    },
    { navController ->
        viewModelScope.launch {
            if (!hasOrderAccess(order.id)) {
                accessDeniedVisible.value = true
            } else {
                navigateToMeasurement(order.id.toString(), navController, true)
            }
            navController.a0()
        }
    },
)

fun MainViewModel.buildMenuActionsCeilingsShareObject(order: OrderView): (Int, Boolean) -> Unit = { roomNumber, withPrices ->
    viewModelScope.launch {
        // The order is looked up again by gId so the share uses the current view rather than
        // the captured one; if it is no longer listed, nothing is shared or counted.
        val current = orderViews.value?.firstOrNull { it.gId == order.gId }
        if (current != null) {
            shareOrder(
                current,
                if (roomNumber > 0) listOf(roomNumber) else emptyList(),
                ExportFormat.Mail,
                exportParams = CeilingsProjectExportParams(withPrices = withPrices),
            )
            // The counter goes up only after shareOrder returns without throwing.
            preferences.shareCount++
        }
    }
}
