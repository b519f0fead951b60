/*
 * Shows the lambda19Label string resource as text, with only the string supplied and the other
 * Text arguments at zero or null; NoteEditSingletons holds it as lambda19 under the key this body
 * also traces with.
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

final class Lambda19Content extends Lambda implements Function2 {
    public static final Lambda19Content instance = new Lambda19Content();

    Lambda19Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // $changed = 6 masks to 6 & 0xb = 2, so a skipping composer leaves the text as it was;
        // $changed = 1 masks to 1 and the body runs.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2133891798, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-19.<anonymous> (NoteEditScreen.kt:1600)");
            }
            // stringResource resolves the label through the composer on each run, so it follows
            // the current locale.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.lambda19Label, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
