/*
 * Composable body that emits no UI; only the optional trace start and end run inside the guarded
 * block. NoteEditSingletons wraps it as lambda29, one of three such empty bodies under separate
 * keys.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda29Content extends Lambda implements Function2 {
    public static final Lambda29Content instance = new Lambda29Content();

    Lambda29Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // When $changed & 0xb equals 2 and getSkipping() is true, skipToGroupEnd is still called
        // even though there is nothing to skip over.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2144494560, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-29.<anonymous> (NoteEditScreen.kt:2291)");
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
