package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

/**
 * Icon content with no description and the default tint.
 */
final class ComponentsLambda12 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda12 INSTANCE = new ComponentsLambda12();

    ComponentsLambda12() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Mask 11; skip only on the result 2.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-1566234066, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-12.<anonymous> (Components.kt:928)");
        }
        // The default mask 12 leaves the third and fourth arguments at their defaults.
        r1_2.b(o0.c_2.a(n0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // Function2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
