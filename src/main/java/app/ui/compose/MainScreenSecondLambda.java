/*
 * Draws an outlined search icon, dimmed from the surrounding content color, as a reusable
 * composable lambda. invoke unboxes the Composer and changed flags, then calls drawText. drawText
 * skips its group when nothing changed and the composer is skipping; otherwise it emits the icon
 * between optional trace markers. INSTANCE is the single shared instance.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SearchKt;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

final class MainScreenSecondLambda extends Lambda implements Function2 {
    public static final MainScreenSecondLambda INSTANCE = new MainScreenSecondLambda();
    MainScreenSecondLambda() {
        super(2);
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 is boxed, so it is converted through Number to int. Unit is returned to satisfy
        // Function2.
        drawText((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
    public final void drawText (Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Trace start and end run only while tracing is active and must stay paired around the
            // Icon call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1144165754, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainScreenKt.lambda-2.<anonymous> (MainScreen.kt:632)");
            }
            // The tint reads LocalContentColor from the current composition, unboxes it and copies
            // it at 0.7 alpha. The icon therefore follows whatever content color encloses it, at
            // 70 percent opacity, and has an empty content description.
            IconKt.Icon(SearchKt.getSearch(Icons.Outlined.INSTANCE), "", null, ColorJava.copy(ColorJava.unbox($composer.consume(ContentColorKt.getLocalContentColor())), 0.7f), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Taken only when the masked flags equal 2 and the composer is skipping, so the earlier
        // output is kept as it is.
        $composer.skipToGroupEnd();
    }
}
