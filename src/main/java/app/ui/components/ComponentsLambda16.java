/*
 * Provides an empty two-argument composable body: it may skip, and otherwise only brackets a trace
 * event, so whichever slot receives it shows nothing.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComponentsLambda16 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda16 INSTANCE = new ComponentsLambda16();

    ComponentsLambda16() {
        // Arity 2, matching the composer and flags of Function2.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // With a masked result of 2 the empty body is skipped outright; otherwise it runs and
        // emits nothing beyond trace calls.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1375418803, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-16.<anonymous> (Components.kt:1228)");
        }
        // Closes the trace event that the start call opened under the same isTraceInProgress
        // check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
