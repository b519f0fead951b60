/*
 * Opens the measurement actions menu for the clicked item's gId on the captured NavHostController.
 */
package app.ceilings

import net.pelrelin.vp.model.MeasurementItem
import app.navigation2.Navigator
import androidx.navigation.NavHostController

private class MeasurementEditAction(
    private val host: NavHostController
) : (MeasurementItem) -> Unit {
    override operator fun invoke(item: MeasurementItem) {
        Navigator.INSTANCE.navigateToMeasurementActionsMenu(host, item.gId) // Navigator is Java: its INSTANCE
    }
}
