package app.ceilings

import androidx.compose.ui.Modifier
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.Color
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

private class ManufacturerIconComposable(
    private val compose: ManufacturerModelCompose,
    private val fallbackIcon: ImageVector
) : (Composer, Int) -> Unit {
    override operator fun invoke(composerS: Composer, changed: Int) {
        // The body is skipped when the composer allows skipping and the inputs are unchanged.
        if ((changed and 11) == 2 && composerS.skipping) {
            composerS.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1850243199,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.BuildManufacturerRow.<anonymous>.<anonymous>.<anonymous> (CeilingsScreen.kt:2456)"
                )
            }
            val modifier = Modifier.Companion.padding(0.dp, 0.dp, 0.dp, 0.dp)
            val icon = compose.icon
            // When the model has no icon, the icon given at construction is used. The empty
            // content description supplies no accessibility label.
            Icon(
                if (icon == null) fallbackIcon else icon, "",
                modifier,
                Color.Gray,
                composerS,
                3504,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
