package app.ceilings

import net.pelrelin.vp.model.MeasurementItem
import app.navigation2.Navigator
import x4.z_2

private class MeasurementOpenAction(
    private val host: z_2
) : (MeasurementItem) -> Unit {
    override operator fun invoke(item: MeasurementItem) {
        // Opens the edit screen for the tapped measurement, using its gId.
        Navigator.navigateToMeasurementEdit(host, item.gId)
    }
}
