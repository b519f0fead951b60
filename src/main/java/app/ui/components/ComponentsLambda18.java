/*
 * Provides a second empty two-argument composable body, equivalent to ComponentsLambda16 but
 * registered under its own key; it emits no UI and only brackets a trace event.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComponentsLambda18 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda18 INSTANCE = new ComponentsLambda18();

    ComponentsLambda18() {
        // The value 2 is the arity of Function2: the composer and the flags.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // A masked value of 2 skips the body; any other value runs it, which changes nothing
        // visible.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(966240884, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-18.<anonymous> (Components.kt:1319)");
        }
        // Ends the trace event opened just above; nothing is composed between the two calls.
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
