package app.ui.components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.TextKt;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

import x.w0_2;

/**
 * Button content with a fixed label; same pattern as lambda1 and lambda2.
 */
final class ComponentsLambda3 extends Lambda<Unit> implements Function3<w0_2, Composer, Integer, Unit> {
    public static final ComponentsLambda3 INSTANCE = new ComponentsLambda3();

    ComponentsLambda3() {
        super(3);
    }

    public final void content(w0_2 Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skip only when the masked flags equal 16, meaning bit 4 set and bits 0 and 6 clear.
        if ((changed & 81) == 16 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            // Keep this key equal to the registration key -1197638276.
            ComposerKt.S(-1197638276, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-3.<anonymous> (Components.kt:268)");
        }
        TextKt.b("1 год", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // Function3
    public Unit invoke(w0_2 scope, Composer composer, Integer changed) {
        content(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
