/*
 * Draws the rounded timer icon in ColorJava.gray() with no content description. NoteEditSingletons
 * registers it as lambda8, and IconButtonLambda9 fetches it through getLambda8 to fill its icon
 * button, so a change here alters that button too.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.TimerKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

final class IconLambda8 extends Lambda implements Function2 {
    public static final IconLambda8 INSTANCE = new IconLambda8();

    IconLambda8() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // With $changed & 0xb equal to 2 and a skipping composer, skipToGroupEnd stands in for the
        // icon call; $changed = 18 also masks to 2 and takes that path.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1331855841, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-8.<anonymous> (NoteEditScreen.kt:1393)");
            }
            IconKt.Icon(TimerKt.getTimer(Icons.Rounded.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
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
