/*
 * Navigates to the measurement edit screen for the given item, keyed by its gId.
 */
package objectedit

import net.pelrelin.vp.model.MeasurementItem
import x4.z_2

class MeasurementAddAction(
    private val screenHost: z_2
) : kotlin.jvm.functions.Function1<MeasurementItem, Unit> {
    override fun invoke(item: MeasurementItem) {
        app.navigation2.Navigator.navigateToMeasurementEdit(screenHost, item.gId)
    }
}
