/*
 * Takes a manufacturer model and ignores it, serving as an empty callback target.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

object NoOpManufacturerOneLambda {
                    fun accept(it: ManufacturerModelCompose) {}
                }
