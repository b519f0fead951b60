/*
 * Shows, at 18 sp and coloured with ColorJava.copy applied to gray and 0.8f, the string resource
 * that ModificationResources maps from its secondary category; NoteEditSingletons holds it as
 * lambda5, and Lambda10Content renders the same content under another key.
 */
package app.notes;

import app.modification.ModificationResources;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;
import compose.ColorJava;

final class TextLambda5 extends Lambda implements Function2 {
    public static final TextLambda5 INSTANCE = new TextLambda5();

    TextLambda5() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // $changed = 6 masks to 6 & 0xb = 2, so a skipping composer keeps the earlier text;
        // $changed = 1 masks to 1 and the body runs.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(931033869, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-5.<anonymous> (NoteEditScreen.kt:1120)");
            }
            // The resource id is taken from ModificationResources on each run, so the text follows
            // the secondary category it reports at that time; stringResource then resolves it
            // through the composer.
            TextKt.Text(StringResources_androidKt.stringResource(ModificationResources.INSTANCE.getCategoryStringRes(ModificationResources.INSTANCE.getSecondaryCategory()), $composer, 0), null, ColorJava.copy(ColorJava.gray(), 0.8f), TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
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
