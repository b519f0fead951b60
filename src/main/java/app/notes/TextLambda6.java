/*
 * Shows the sectionTitle string resource at 16 sp, coloured with ColorJava.copy applied to gray
 * and 0.8f; NoteEditSingletons keeps it as lambda6, and Lambda13Content produces identical content
 * as lambda13.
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

import androidx.compose.ui.unit.TextUnitKt;
import compose.ColorJava;

final class TextLambda6 extends Lambda implements Function2 {
    public static final TextLambda6 INSTANCE = new TextLambda6();

    TextLambda6() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // For $changed = 18, 18 & 0xb = 2, so a skipping composer jumps to the group end; $changed
        // = 8 masks to 8 and the body runs.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-366361674, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-6.<anonymous> (NoteEditScreen.kt:1181)");
            }
            // stringResource reads the resources through the composer, so the title follows the
            // current configuration each time the body runs.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.sectionTitle, $composer, 0), null, ColorJava.copy(ColorJava.gray(), 0.8f), TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object p1) {
        Content((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
