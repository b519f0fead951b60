package app.ui.components;

import gm.p_2;

import hm.Lambda;

import m0.r1_2;

import p0.z_2;

import s0.Composer;
import s0.ComposerKt;

import theme.ThemeColors;

import tl.Unit;

/**
 * Icon slot content. It takes no receiver, so the arity is 2.
 */
final class ComponentsLambda4 extends Lambda implements p_2<Composer, Integer, Unit> {
    public static final ComponentsLambda4 INSTANCE = new ComponentsLambda4();

    ComponentsLambda4() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // 11 is binary 1011. The result 2 means bit 1 is set and bits 0 and 3 are clear, which is
        // the case where the body may be skipped.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1484481339, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-4.<anonymous> (Components.kt:394)");
        }
        // The tint comes from ThemeColors on each composition. The default mask 4 leaves only the
        // third argument at its default.
        r1_2.b(z_2.a(n0.a_2.b_2.a), "Localized description", null, ThemeColors.INSTANCE.iconTint(composer, 6), composer, 48, 4);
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
