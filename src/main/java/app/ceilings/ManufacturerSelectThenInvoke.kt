/*
 * Performs a long-press haptic through HapticFeedbackJava on the stored HapticFeedback, then
 * passes the stored manufacturer model to the callback. The feedback always runs first.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import compose.HapticFeedbackJava

private class ManufacturerSelectThenInvoke(
    private val selector: HapticFeedback,
    private val callback: (ManufacturerModelCompose) -> Unit,
    private val compose: ManufacturerModelCompose
) : () -> Unit {

    override operator fun invoke() {
        HapticFeedbackJava.perform(selector, HapticFeedbackType.LongPress)
        callback.invoke(compose)
    }
}
