/*
 * Provides another empty row-scoped body, alike in effect to ComponentsLambda8 and 10 but
 * registered under its own key; it emits no UI.
 */
package app.ui.components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class ComponentsLambda9 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComponentsLambda9 INSTANCE = new ComponentsLambda9();

    ComponentsLambda9() {
        // Arity 3 matches the scope, composer and flags parameters.
        super(3);
    }

    public final void content(RowScope scope, Composer composer, int changed) {
        // Throws for a null row scope before any composer call.
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        // changed = 64 gives 64 & 81 = 64, so the body runs without output; only 16 allows a skip.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2082929311, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-9.<anonymous> (Components.kt:810)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Forwards to content after unboxing and returns Unit.INSTANCE.
        content(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
