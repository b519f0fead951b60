/*
 * Takes an OrderView and returns Unit without reading or changing it.
 */
package app.ceilings

import net.pelrelin.vp.model.view.OrderView

private object OrderViewNoOpB : (OrderView) -> Unit {
    override operator fun invoke(it: OrderView) = Unit
}
