/*
 * Navigates to the object edit screen using the gId of the OrderView captured at construction.
 */
package app.ceilings

import net.pelrelin.vp.model.view.OrderView
import app.navigation2.Navigator
import androidx.navigation.NavHostController

private class OrderOpenAction(
    private val host: NavHostController,
    private val view: OrderView
) : () -> Unit {
    override operator fun invoke() {
        Navigator.INSTANCE.navigateToObjectEdit(host, view.gId) // the object's screen (OrderGidLambda's route)
    }
}
