/*
 * Draws the same filled add icon as PeopleLambda2 but under its own key, -1360141047, so
 * PeopleScreenSingletons wraps the two as distinct lambdas even though their bodies match.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class PeopleLambda3 extends Lambda implements Function2 {
    public static final PeopleLambda3 INSTANCE = new PeopleLambda3();

    PeopleLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key must match the one PeopleScreenSingletons gives
                // composableLambdaInstance for lambda3.
                ComposerKt.traceEventStart(-1360141047, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PeopleScreenKt.lambda-3.<anonymous> (PeopleScreen.kt:380)");
            }

            // Only the icon and the description are supplied: mask 12 (4 + 8) leaves the modifier
            // and tint to Icon's defaults, so the null and 0L passed here are ignored.
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Localized description", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
