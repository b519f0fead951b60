package app.ceilings

import androidx.compose.ui.Modifier
import androidx.compose.material.IconButton
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

private class ManufacturerRowComposable(
    private val compose: ManufacturerModelCompose,
    private val fallbackIcon: ImageVector
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The body is skipped when the composer allows skipping and the inputs are unchanged.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1957207451,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.BuildManufacturerRow.<anonymous>.<anonymous> (CeilingsScreen.kt:2455)"
                )
            }
            val modifier = Modifier.Companion.padding(0.dp, 0.dp, 0.dp, 0.dp)
            // The click handler does nothing, so the row is shown but never reacts to taps. Its
            // icon content is keyed by the same id that the icon's trace marker uses.
            IconButton((EmptyAction), modifier, false, null, (composableLambda(composer, 1850243199, true, ManufacturerIconComposable(compose, fallbackIcon)) as (Composer, Int) -> Unit), composer, 24630, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
