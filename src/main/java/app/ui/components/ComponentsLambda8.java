/*
 * Provides an empty row-scoped composable body: content checks that the receiver is not null, may
 * skip, and otherwise only brackets a trace event, so its slot shows nothing.
 */
package app.ui.components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class ComponentsLambda8 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComponentsLambda8 INSTANCE = new ComponentsLambda8();

    ComponentsLambda8() {
        // The value 3 is the arity of Function3: row scope, composer and flags.
        super(3);
    }

    public final void content(RowScope scope, Composer composer, int changed) {
        // Throws if the row scope is null, although nothing uses it.
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        // changed = 17 gives 17 & 81 = 17, so the empty body runs; a masked 16 lets it skip.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-125105871, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-8.<anonymous> (Components.kt:759)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Unboxes the Integer flags, so null would throw NullPointerException.
        content(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
