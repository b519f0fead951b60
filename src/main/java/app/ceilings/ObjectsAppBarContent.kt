package app.ceilings

import kotlin.Function3
import androidx.compose.runtime.Composer
import app.main.MainViewModel
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class ObjectsAppBarContent(
    private val viewModel: MainViewModel
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(buildDesignAppBar: RowScope, composer: Composer, changed: Int) {
        // The body is skipped when the composer allows skipping and the inputs are unchanged.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace markers are emitted only when tracing is on. The begin call here and the end
            // call below must stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1989890403,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.BuildObjectsScreenWithPages.<anonymous>.<anonymous> (CeilingsScreen.kt:1331)"
                )
            }
            buildObjectsMenuActions(viewModel, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
