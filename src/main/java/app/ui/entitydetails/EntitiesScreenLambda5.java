/*
 * Draws the same gray add-circle-outline icon as EntitiesScreenLambda4, under a different key. As
 * a result, each one keeps its own composable group and trace entry.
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

final class EntitiesScreenLambda5 extends Lambda implements Function2 {
    public static final EntitiesScreenLambda5 INSTANCE = new EntitiesScreenLambda5();

    EntitiesScreenLambda5() {
        super(2);
    }

    /**
     * changed carries the caller's change flags, and only the masked bits decide whether to skip.
     */
    public final void Content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key equals the one passed to composableLambdaInstance for entitiesLambda5,
                // so trace output can be matched to that registration.
                ComposerKt.traceEventStart(-1553656439, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntitiesScreenKt.lambda-5.<anonymous> (EntitiesScreen.kt:519)");
            }

            IconKt.Icon(AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE), "", null, ColorJava.gray(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A non-Composer first argument fails the cast before any drawing starts.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
