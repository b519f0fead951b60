package app.ceilings

import net.pelrelin.vp.model.view.OrderView
import app.navigation2.Navigator
import x4.z_2

private class OrderOpenAction(
    private val host: z_2,
    private val view: OrderView
) : () -> Unit {
    override operator fun invoke() {
        // The order is fixed at construction, so every call opens the same gId.
        Navigator.navigateToOrder(host, view.gId)
    }
}
