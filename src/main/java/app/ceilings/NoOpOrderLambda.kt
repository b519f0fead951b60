/*
 * Takes an order view and ignores it, serving as an empty callback.
 */
package app.ceilings

import net.pelrelin.vp.model.view.OrderView

object NoOpOrderLambda {
                    fun accept(it: OrderView) {}
                }
