/*
 * Singleton three-argument composable body for a TopAppBar row slot. invoke unboxes the arguments
 * for render, which requires a non-null RowScope and skips when Compose allows; otherwise it emits
 * nothing between its trace calls.
 */
package app.calendar.compose;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class TopAppBarLambda extends Lambda implements Function3 {
    /**
     * CalendarLambdas wraps this instance under -60952263, the same key render passes to
     * traceEventStart.
     */
    public static final TopAppBarLambda instance = new TopAppBarLambda();

    TopAppBarLambda() {
        super(3);
    }

    public final void render(RowScope scope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // With mask 0x51, $changed 16 gives 16, so the group is skipped while the composer is
        // skipping; $changed 80 gives 80, so the body runs.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Start and end trace calls are guarded by the same isTraceInProgress() check so they stay balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-60952263, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-3.<anonymous> (CalendarScreen.kt:190)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The three casts fail with ClassCastException, or with NullPointerException for a null
        // third argument, before render runs.
        render((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
