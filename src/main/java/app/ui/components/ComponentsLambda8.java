package app.ui.components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

import x.w0_2;

/**
 * Empty receiver content, used where a slot must be filled but shows nothing.
 */
final class ComponentsLambda8 extends Lambda<Unit> implements Function3<w0_2, Composer, Integer, Unit> {
    public static final ComponentsLambda8 INSTANCE = new ComponentsLambda8();

    ComponentsLambda8() {
        super(3);
    }

    public final void content(w0_2 scope, Composer composer, int changed) {
        // The receiver must not be null even though the body never uses it.
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        // Mask 81; skip only on the result 16.
        if ((changed & 81) == 16 && composer.w()) {
            composer.B();
            return;
        }
        // The trace start and end still bracket the empty body.
        if (ComposerKt.J()) {
            ComposerKt.S(-125105871, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-8.<anonymous> (Components.kt:759)");
        }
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
