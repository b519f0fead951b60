/*
 * Draws the filled arrow-back icon with no content description and no modifier; NoteEditSingletons
 * holds it as lambda2 under the key this body also traces with.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda2Content extends Lambda implements Function2 {
    public static final Lambda2Content instance = new Lambda2Content();

    Lambda2Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // $changed = 6 masks to 6 & 0xb = 2, so a skipping composer leaves the arrow as before;
        // $changed = 1 masks to 1 and the body runs.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(534614471, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-2.<anonymous> (NoteEditScreen.kt:829)");
            }
            IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object p1) {
        // A non-Number second argument fails this cast with ClassCastException; whatever happens
        // in the body, invoke returns Unit.INSTANCE.
        renderContent((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
