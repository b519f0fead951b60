/*
 * Renders the fixed button label "3 месяца" (three months) in a row scope: invoke forwards the
 * receiver and unboxed flags, and content checks the receiver, may skip, and emits one Text.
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

final class ComponentsLambda2 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComponentsLambda2 INSTANCE = new ComponentsLambda2();

    ComponentsLambda2() {
        // Passes 3, the number of Function3 parameters: row scope, composer and flags.
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int changed) {
        // Rejects a null row scope with an exception before any composer call.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // changed = 16 gives 16 & 81 = 16 and may skip; changed = 0 gives 0, so the label is
        // emitted.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1433808099, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-2.<anonymous> (Components.kt:254)");
        }
        // Only the string and composer matter; all other arguments are null, zero or false.
        TextKt.Text("3 месяца", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
