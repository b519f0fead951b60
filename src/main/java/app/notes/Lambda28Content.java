/*
 * Fills a button row with the buttonLabel string resource in ColorJava.white(). It takes three
 * arguments, a RowScope receiver, the composer and the change bits, so NoteEditSingletons stores
 * it as a Function3 in lambda28, the only three-argument entry there.
 */
package app.notes;

import app.res.StringRes;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import compose.ColorJava;

final class Lambda28Content extends Lambda implements Function3 {
    public static final Lambda28Content instance = new Lambda28Content();

    Lambda28Content() {
        // Arity 3 matches the three values invoke unpacks: the RowScope, the composer and the
        // boxed change bits.
        super(3);
    }

    public final void renderContent(RowScope Button, Composer $composer, int $changed) {
        // A null RowScope stops the call here with an exception naming the receiver, before any
        // composition work.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // This body masks with 81 rather than 0xb; $changed = 16 gives 16 & 81 = 16, so a skipping
        // composer skips, while 17 & 81 = 17 runs the body.
        if ((($changed & 81) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1431777292, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-28.<anonymous> (NoteEditScreen.kt:1938)");
            }
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.buttonLabel, $composer, 0), null, ColorJava.white(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderContent((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
