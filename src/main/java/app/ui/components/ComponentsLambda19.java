package app.ui.components;

import gm.p_2;

import hm.Lambda;

import m0.r1_2;

import o0.k_2;

import s0.Composer;
import s0.ComposerKt;

import theme.ColorsKt;

import tl.Unit;

/**
 * The same icon as lambda17 under a different key; each key must stay unique.
 */
final class ComponentsLambda19 extends Lambda implements p_2<Composer, Integer, Unit> {
    public static final ComponentsLambda19 INSTANCE = new ComponentsLambda19();

    ComponentsLambda19() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Mask 11; skip only on the result 2.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-953278676, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-19.<anonymous> (Components.kt:1351)");
        }
        // The default mask 4 keeps only the modifier at its default.
        r1_2.b(k_2.a(n0.a_2.a.a()), null, null, ColorsKt.iconColor(composer, 0), composer, 48, 4);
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
