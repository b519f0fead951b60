/*
 * Provides an empty composable body with a RowScope receiver: apart from the receiver null check
 * and the paired trace calls, it emits nothing. PeopleScreenSingletons wraps INSTANCE as lambda1
 * under key 1569629373.
 */
package app.compose.people;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class PeopleLambda1 extends Lambda implements Function3 {
    public static final PeopleLambda1 INSTANCE = new PeopleLambda1();

    PeopleLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        this.Content((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope $this$BuildDesignAppBar, Composer $composer, int $changed) {
        // Throws if the receiver is null, before any composer work happens.
        Intrinsics.checkNotNullParameter($this$BuildDesignAppBar, "$this$BuildDesignAppBar");
        // With a receiver the mask is 81 and the skip value is 16: $changed 16 gives 16 and may
        // skip, while 17 gives 17 and runs.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1569629373, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PeopleScreenKt.lambda-1.<anonymous> (PeopleScreen.kt:212)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
