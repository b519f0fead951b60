package app.ceilings

import app.navigation2.Navigator
import net.pelrelin.vp.model.MeasurementItem
import x4.z_2

/**
 * Navigates to the edit screen for the item, identified by its gId.
 */
internal class MeasurementGIdUpdater(private val host: z_2) : (MeasurementItem) -> Unit {
    override fun invoke(item: MeasurementItem) {
        Navigator.navigateToMeasurementEdit(host, item.gId)
    }
}
