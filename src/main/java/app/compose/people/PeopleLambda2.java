/*
 * Draws the filled add icon with the description "Localized description" as a parameterless
 * composable. PeopleScreenSingletons wraps it as lambda2 under key 1108042501.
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

final class PeopleLambda2 extends Lambda implements Function2 {
    public static final PeopleLambda2 INSTANCE = new PeopleLambda2();

    PeopleLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Runs unless ($changed & 11) == 2 on a skipping composer; $changed 2 may skip, while 3
        // runs.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1108042501, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PeopleScreenKt.lambda-2.<anonymous> (PeopleScreen.kt:228)");
            }

            // Default mask 12 sets bits 2 and 3, so the null modifier and the 0L tint are not used
            // and Icon falls back to its own defaults for both.
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Localized description", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
