/*
 * Renders a fixed button label. Compose calls invoke with a row scope, a composer and change
 * flags; invoke forwards to content, which either skips or emits one Text reading "1 месяц" (one
 * month).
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

final class ComponentsLambda1 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComponentsLambda1 INSTANCE = new ComponentsLambda1();

    ComponentsLambda1() {
        // Passes 3 as the arity, matching the three parameters of Function3.invoke.
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // For example, changed = 16 gives 16 & 81 = 16, so the body is skipped when the composer
        // allows it, while changed = 17 gives 17 & 81 = 17 and the text is always emitted.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key is the same number ComposableSingletons passes when it wraps this body as
            // lambda1.
            ComposerKt.traceEventStart(-667352076, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-1.<anonymous> (Components.kt:240)");
        }
        // Only the text and composer are meaningful here; every other argument is null, zero or
        // false.
        TextKt.Text("1 месяц", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
