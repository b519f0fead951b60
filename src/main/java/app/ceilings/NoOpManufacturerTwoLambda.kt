/*
 * Receives a manufacturer model and does nothing with it, as an empty callback.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

object NoOpManufacturerTwoLambda {
                    fun accept(it: ManufacturerModelCompose) {}
                }
