/*
 * Provides an empty row-scoped composable body: content checks that the receiver is not null, may
 * skip, and otherwise only opens and closes a trace event without emitting any UI.
 */
package app.ui.components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class ComponentsLambda10 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComponentsLambda10 INSTANCE = new ComponentsLambda10();

    ComponentsLambda10() {
        super(3);
    }

    public final void content(RowScope scope, Composer composer, int changed) {
        // Throws if the row scope is null, even though the body never reads it.
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        // With changed = 16 the mask gives 16 and skipping is possible; with changed = 80 it gives
        // 80, so the empty body still runs, which only affects tracing.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1592551315, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-10.<anonymous> (Components.kt:866)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Unboxes the flags, so a null Integer here would throw NullPointerException.
        content(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
