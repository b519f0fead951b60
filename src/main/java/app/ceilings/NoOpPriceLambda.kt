/*
 * Accepts a price item and does nothing, for use as an empty handler.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

object NoOpPriceLambda {
                    fun accept(it: PriceViewCompose) {}
                }
