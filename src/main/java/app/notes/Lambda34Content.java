/*
 * Composable body that draws nothing, running only the optional trace calls when not skipped.
 * NoteEditSingletons keeps it as lambda34 under the same key this body passes to traceEventStart.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda34Content extends Lambda implements Function2 {
    public static final Lambda34Content instance = new Lambda34Content();

    Lambda34Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // $changed = 18 masks to 18 & 0xb = 2, so a skipping composer calls skipToGroupEnd;
        // $changed = 0 runs the empty body.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-135352148, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-34.<anonymous> (NoteEditScreen.kt:2345)");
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
