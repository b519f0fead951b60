/*
 * Renders the fixed button label "1 год" (one year) in a row scope. invoke forwards the receiver
 * and unboxed flags to content, which rejects a null scope, may skip, and emits one Text.
 */
package app.ui.components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class ComponentsLambda3 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComponentsLambda3 INSTANCE = new ComponentsLambda3();

    ComponentsLambda3() {
        // Passes 3, the number of parameters: row scope, composer and flags.
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int changed) {
        // Throws if the row scope is null, even though the body never reads it.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // changed = 80 gives 80 & 81 = 80, so the label is emitted; only a masked 16 can skip.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1197638276, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-3.<anonymous> (Components.kt:268)");
        }
        // Only the literal and composer are meaningful; the rest are null, zero or false.
        TextKt.Text("1 год", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        content(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
