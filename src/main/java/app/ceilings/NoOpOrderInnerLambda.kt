/*
 * Accepts an order view and does nothing, for use as an empty handler.
 */
package app.ceilings

import net.pelrelin.vp.model.view.OrderView

object NoOpOrderInnerLambda {
                        fun accept(it: OrderView) {}
                    }
