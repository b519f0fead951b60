/*
 * Draws the rounded view-agenda icon with no content description, and skips its group when the
 * change flags and composer state allow it.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ViewAgendaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class IconWithDescriptionLambda extends Lambda implements Function2 {
    public static final IconWithDescriptionLambda INSTANCE = new IconWithDescriptionLambda();

    IconWithDescriptionLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer goes to skipToGroupEnd; changed 0 draws the
        // icon between optional trace markers.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-507931679, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-6.<anonymous> (Menu.kt:576)");
            }
            // A null content description leaves the icon without an accessibility label.
            IconKt.Icon(ViewAgendaKt.getViewAgenda(Icons.Rounded.INSTANCE), null, null, (long) 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them to content; wrong argument types fail with a
     * cast error.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
