/*
 * Renders one measurement as a row via buildMeasurementRow, with a click handler built from the
 * nav controller and a shared long-click instance.
 */
package app.ceilings

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import net.pelrelin.vp.model.MeasurementItem

class MeasurementActionsMenuContent(private val item: MeasurementItem, private val screen: NavHostController) {
    @Composable
    fun Content() {
        buildMeasurementRow(item, onClick = MeasurementGIdUpdater(screen), onLongClick = MeasurementNoop.instance)
    }
}
