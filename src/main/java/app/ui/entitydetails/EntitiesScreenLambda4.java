/*
 * Draws a gray, rounded add-circle-outline icon with an empty content description. Its body is
 * identical to EntitiesScreenLambda5, but its separate key gives it its own wrapper and trace
 * entry in EntitiesScreenSingletons.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AddCircleOutlineKt;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

final class EntitiesScreenLambda4 extends Lambda implements Function2 {
    public static final EntitiesScreenLambda4 INSTANCE = new EntitiesScreenLambda4();

    EntitiesScreenLambda4() {
        super(2);
    }

    /**
     * Reached through invoke. When the skip test passes, nothing is drawn and the group stays as
     * it was last composed.
     */
    public final void Content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-472288665, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntitiesScreenKt.lambda-4.<anonymous> (EntitiesScreen.kt:461)");
            }

            // The tint comes from ColorJava.gray() rather than from the theme lookup that
            // EntitiesScreenLambda1 uses.
            IconKt.Icon(AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE), "", null,
                    ColorJava.gray(), composer, 3120, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Same unpacking as the other lambdas here: a Composer first, then a boxed number holding
        // the change mask.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
