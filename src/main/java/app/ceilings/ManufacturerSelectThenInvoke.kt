package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

private class ManufacturerSelectThenInvoke(
    private val selector: u1.a_2,
    private val callback: (ManufacturerModelCompose) -> Unit,
    private val compose: ManufacturerModelCompose
) : () -> Unit {

    override operator fun invoke() {
        // The selector call comes first, and the callback always runs after it with the stored
        // model.
        selector.a(u1.b_2.a.a())
        callback.invoke(compose)
    }
}
