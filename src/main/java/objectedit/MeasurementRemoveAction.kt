/*
 * Opens the measurement actions menu for the given item, keyed by its gId; nothing is removed
 * here.
 */
package objectedit

import net.pelrelin.vp.model.MeasurementItem
import x4.z_2

class MeasurementRemoveAction(
    private val screenHost: z_2
) : kotlin.jvm.functions.Function1<MeasurementItem, Unit> {
    override fun invoke(item: MeasurementItem) {
        app.navigation2.Navigator.navigateToMeasurementActionsMenu(screenHost, item.gId)
    }
}
