/*
 * Emits no UI; when not skipped, the body only starts and ends a trace event if tracing is in
 * progress. NoteEditSingletons wraps it as lambda31 under the key it also traces with.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda31Content extends Lambda implements Function2 {
    public static final Lambda31Content instance = new Lambda31Content();

    Lambda31Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // $changed = 2 with a skipping composer calls skipToGroupEnd; $changed = 1 runs the body,
        // which still draws nothing.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-986962270, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-31.<anonymous> (NoteEditScreen.kt:2291)");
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
