/*
 * Draws the rounded open-in-new icon in ColorJava.gray() without a content description.
 * NoteEditSingletons stores it as lambda11, and Lambda12Content uses it as the content of its icon
 * button through getLambda11.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.OpenInNewKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

final class Lambda11Content extends Lambda implements Function2 {
    public static final Lambda11Content instance = new Lambda11Content();

    Lambda11Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // $changed = 18 masks to 18 & 0xb = 2, so with getSkipping() true the icon keeps its
        // earlier composition; $changed = 0 masks to 0 and the body runs.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1205946570, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-11.<anonymous> (NoteEditScreen.kt:1450)");
            }
            IconKt.Icon(OpenInNewKt.getOpenInNew(Icons.Rounded.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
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
