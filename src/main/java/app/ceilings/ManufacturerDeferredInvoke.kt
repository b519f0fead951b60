/*
 * Turns a one-argument manufacturer callback into a no-argument action. It stores the model at
 * construction and passes that same model to the callback on every invoke.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

private class ManufacturerDeferredInvoke(
    private val callback: (ManufacturerModelCompose) -> Unit,
    private val compose: ManufacturerModelCompose
) : () -> Unit {
    override operator fun invoke() {
        callback.invoke(compose)
    }
}
