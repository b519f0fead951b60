/*
 * Composable body that emits no UI: between the optional trace start and end there is no call, so
 * invoking it adds nothing to the layout. NoteEditSingletons wraps it as lambda1.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda1Content extends Lambda implements Function2 {
    public static final Lambda1Content instance = new Lambda1Content();

    Lambda1Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Even with nothing to draw, the skip path still calls skipToGroupEnd when $changed & 0xb
        // is 2 and the composer may skip.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1432067163, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-1.<anonymous> (NoteEditScreen.kt:812)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object p1) {
        renderContent((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
