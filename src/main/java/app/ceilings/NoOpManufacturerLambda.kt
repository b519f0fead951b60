/*
 * Accepts a manufacturer model and does nothing, for use as an empty handler.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

object NoOpManufacturerLambda {
                fun accept(it: ManufacturerModelCompose) {}
            }
