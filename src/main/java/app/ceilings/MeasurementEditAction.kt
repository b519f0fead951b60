package app.ceilings

import net.pelrelin.vp.model.MeasurementItem
import app.navigation2.Navigator
import x4.z_2

private class MeasurementEditAction(
    private val host: z_2
) : (MeasurementItem) -> Unit {
    override operator fun invoke(item: MeasurementItem) {
        // Opens the actions menu, not the editor, for the measurement's gId.
        Navigator.navigateToMeasurementActionsMenu(host, item.gId)
    }
}
