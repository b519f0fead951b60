/*
 * Opens an order from a (customerId, orderId) callback by calling OrderActivity's startForOrder
 * with the held Context and the orderId.
 */
package app.main

import android.content.Context
import net.pelrelin.vp.presentations.ui.order.OrderActivity

internal class OpenOrderHandler : Function2<String, String, Unit> {
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    override fun invoke(customerId: String, orderId: String) {
        OrderActivity.Companion(null).startForOrder(context, orderId)
    }
}
