/*
 * Passes the order's id to the callback, reading it at call time.
 */
package objectedit

import net.pelrelin.vp.model.view.OrderView

class OrderIdForwarder(private val callback: (Int) -> Unit, private val orderView: OrderView) {
    fun forwardId() { callback(orderView.id) }
}
