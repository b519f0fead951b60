/*
 * Shows the lambda16Label string resource as text, supplying only the string and passing zero or
 * null for the other Text arguments; NoteEditSingletons holds it as lambda16 under the key this
 * body also traces with.
 */
package app.notes;

import app.res.StringRes;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda16Content extends Lambda implements Function2 {
    public static final Lambda16Content instance = new Lambda16Content();

    Lambda16Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // For $changed = 2 and getSkipping() true the text is left as composed before; $changed =
        // 0 masks to 0 and the body runs.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-547785658, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-16.<anonymous> (NoteEditScreen.kt:1539)");
            }
            // The label is resolved through stringResource on every run, so it follows the current
            // locale.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.lambda16Label, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
