/*
 * Draws the filled plus icon with a fixed English content description. It is composable content
 * that EntitiesScreenSingletons registers once, under the trace key used here.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class EntitiesScreenLambda2 extends Lambda implements Function2 {
    public static final EntitiesScreenLambda2 INSTANCE = new EntitiesScreenLambda2();

    /**
     * super(2) declares the two-argument shape that invoke relies on.
     */
    EntitiesScreenLambda2() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1347220525, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntitiesScreenKt.lambda-2.<anonymous> (EntitiesScreen.kt:245)");
            }

            // The description is a literal, so it reads the same in every locale, unlike the
            // titles in this package that come from stringResource.
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Localized description",
                    null, 0L, composer, 48, 12);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The argument order matters: the first argument must be the Composer and the second a
        // boxed int mask.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
