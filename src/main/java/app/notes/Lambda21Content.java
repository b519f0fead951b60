/*
 * Shows the lambda21Label string resource as text, with only the string supplied and the remaining
 * Text arguments at zero or null; NoteEditSingletons holds it as lambda21 under the key this body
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

final class Lambda21Content extends Lambda implements Function2 {
    public static final Lambda21Content instance = new Lambda21Content();

    Lambda21Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // $changed = 2 with getSkipping() true leaves the text as composed before; $changed = 3
        // masks to 3 & 0xb = 3 and runs the body.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2140443248, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-21.<anonymous> (NoteEditScreen.kt:1693)");
            }
            // stringResource resolves the label through the composer on every run, so it follows
            // the current locale.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.lambda21Label, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
