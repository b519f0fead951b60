/*
 * Stateless object form of the ignore-click handler, so one shared instance can serve every call
 * site.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

internal object ManufacturerModelNoOpSingleton : (ManufacturerModelCompose) -> Unit {

    override fun invoke(clicked: ManufacturerModelCompose) {
        // no action
    }
}
