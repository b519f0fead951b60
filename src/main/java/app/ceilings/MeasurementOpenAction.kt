/*
 * Opens the edit screen for the clicked measurement's gId on the captured NavHostController.
 */
package app.ceilings

import net.pelrelin.vp.model.MeasurementItem
import app.navigation2.Navigator
import androidx.navigation.NavHostController

private class MeasurementOpenAction(
    private val host: NavHostController
) : (MeasurementItem) -> Unit {
    override operator fun invoke(item: MeasurementItem) {
        Navigator.INSTANCE.navigateToMeasurementEdit(host, item.gId) // Navigator is Java: its INSTANCE
    }
}
