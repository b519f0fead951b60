/*
 * Renders the full note edit screen for a blank Note, passing the currency format of the JVM's
 * default locale and Lambda35TextHandler as a text callback; every other object argument is null
 * and every boolean false. NoteEditSingletons registers it as lambda35 under the key this body
 * also traces with.
 */
package app.notes;

import gm.Function2;

import hm.Intrinsics;
import hm.Lambda;

import java.text.NumberFormat;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

final class Lambda35Content extends Lambda implements Function2 {
    public static final Lambda35Content instance = new Lambda35Content();

    Lambda35Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // The whole screen is skipped only when $changed & 0xb is 2 and the composer may skip, for
        // example $changed = 6.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1441705098, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-35.<anonymous> (NoteEditScreen.kt:2361)");
            }
            // A new Note is constructed on each run of the body rather than held between runs.
            Note note = new Note();
            // getCurrencyInstance follows the JVM's default locale, so the format handed to the
            // screen varies with that locale.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
            Intrinsics.checkNotNullExpressionValue(currencyInstance, "getCurrencyInstance(...)");
            NoteEditScreenKt.NoteEditScreen(note, currencyInstance, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, Lambda35TextHandler.INSTANCE, null, null, null, null, null, null, null, null, null, null, false, false, false, $composer, Note.$stable | 64, 100663296, 113246208, 0, 1744568316, 1);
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
