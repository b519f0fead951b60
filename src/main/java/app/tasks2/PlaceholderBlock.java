/*
 * A composable slot that draws nothing. When it is not skipped, it only opens and closes a trace
 * event. It can be passed where a lambda is required but no content should appear.
 * TaskEasyEditSingletons.placeholderBlock wraps the shared instance and has no getter.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PlaceholderBlock extends Lambda implements Function2 {
    public static final PlaceholderBlock instance = new PlaceholderBlock();

    PlaceholderBlock() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // When the flags allow, skipToGroupEnd is called; otherwise the body runs with nothing to
        // draw.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must equal the one in the placeholderBlock field.
                ComposerKt.traceEventStart(-1772013838, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-23.<anonymous> (TaskEasyEditScreen.kt:2015)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Returns Unit without drawing anything.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
