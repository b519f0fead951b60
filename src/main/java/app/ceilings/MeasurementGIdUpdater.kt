/*
 * Handles a tapped measurement item by navigating the host controller to the measurement edit
 * screen for the item's `gId`.
 */
package app.ceilings

import app.navigation2.Navigator
import net.pelrelin.vp.model.MeasurementItem
import androidx.navigation.NavHostController

internal class MeasurementGIdUpdater(private val host: NavHostController) : (MeasurementItem) -> Unit {
    override fun invoke(item: MeasurementItem) {
        Navigator.INSTANCE.navigateToMeasurementEdit(host, item.gId) // Navigator is Java: its INSTANCE
    }
}
