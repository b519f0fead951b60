/*
 * Singleton three-argument composable body for a row-scoped app bar slot. invoke unboxes its
 * arguments and passes them to render, which rejects a null scope and skips when Compose allows;
 * otherwise it emits nothing between a balanced pair of trace calls.
 */
package app.calendar.compose;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class BuildDesignAppBarLambda extends Lambda implements Function3 {
    /**
     * CalendarLambdas wraps this shared instance under 1504563226, the same key render passes to
     * traceEventStart.
     */
    public static final BuildDesignAppBarLambda instance = new BuildDesignAppBarLambda();

    BuildDesignAppBarLambda() {
        super(3);
    }

    public final void render(RowScope scope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$BuildDesignAppBar");
        // With mask 0x51, $changed 16 gives 16, so the group is skipped if the composer is
        // skipping; $changed 17 gives 17, so the body runs.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Tracing calls are paired: start and end run only while isTraceInProgress() reports tracing enabled.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1504563226, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-1.<anonymous> (CalendarScreen.kt:128)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        render((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
