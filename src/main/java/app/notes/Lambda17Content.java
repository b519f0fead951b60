/*
 * Draws the rounded done icon in ColorJava.gray() without a content description.
 * NoteEditSingletons keeps it as lambda17, and Lambda18Content uses it as its icon button's
 * content through getLambda17.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DoneKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

final class Lambda17Content extends Lambda implements Function2 {
    public static final Lambda17Content instance = new Lambda17Content();

    Lambda17Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // $changed = 18 gives 18 & 0xb = 2, so a skipping composer keeps the earlier icon;
        // $changed = 3 gives 3 and the body runs.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-852829989, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-17.<anonymous> (NoteEditScreen.kt:1556)");
            }
            IconKt.Icon(DoneKt.getDone(Icons.Rounded.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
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
