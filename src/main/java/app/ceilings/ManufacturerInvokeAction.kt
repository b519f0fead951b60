/*
 * Binds a manufacturer model to a one-argument callback. Each invocation with no arguments passes
 * that stored model to the callback.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

private class ManufacturerInvokeAction(
    private val callback: (ManufacturerModelCompose) -> Unit,
    private val compose: ManufacturerModelCompose
) : () -> Unit {
    override operator fun invoke() {
        callback.invoke(compose)
    }
}
