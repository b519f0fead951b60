/*
 * Do-nothing OrderView listener kept as one shared instance.
 */
package app.ceilings

import net.pelrelin.vp.model.view.OrderView

internal object NoOpOrderViewListener : (OrderView) -> Unit {
    override fun invoke(it: OrderView) {}
}
