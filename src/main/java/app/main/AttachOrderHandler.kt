package app.main

import app.navigation2.OrderNavigation
import x4.z_2

/**
 * Navigates within screenHost to orderId; customerId is accepted but ignored.
 */
internal class AttachOrderHandler : Function2<String, String, Unit> {
    private val screenHost: z_2

    constructor(screenHost: z_2) {
        this.screenHost = screenHost
    }

    override fun invoke(customerId: String, orderId: String) {
        OrderNavigation.openOrder(screenHost, orderId)
    }
}
