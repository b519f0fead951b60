package app.ui.components;

import gm.p_2;

import hm.Lambda;

import m0.i3_2;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

/**
 * Wraps lambda24 as the content of i3_2.
 */
final class ComponentsLambda25 extends Lambda implements p_2<Composer, Integer, Unit> {
    public static final ComponentsLambda25 INSTANCE = new ComponentsLambda25();

    ComponentsLambda25() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Mask 11; skip only on the result 2.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-1727363669, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-25.<anonymous> (Components.kt:1663)");
        }
        // lambda24 is read through its getter. Flags 1572864 marks the content argument, and mask
        // 63 defaults the six arguments before it.
        i3_2.a(null, null, 0L, 0L, null, 0.0f, ComposableSingletons.INSTANCE.getLambda24(), composer, 1572864, 63);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // gm.p_2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.a;
    }
}
