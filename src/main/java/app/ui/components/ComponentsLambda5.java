package app.ui.components;

import gm.p_2;

import h2.j_2;

import hm.Lambda;

import q0.r1_2;

import app.res.StringRes;

import s0.Composer;
import s0.ComposerKt;

import s1.d_2;

import theme.ThemeColors;

import tl.Unit;

/**
 * Icon content whose description comes from a string resource instead of a literal.
 */
final class ComponentsLambda5 extends Lambda implements p_2<Composer, Integer, Unit> {
    public static final ComponentsLambda5 INSTANCE = new ComponentsLambda5();

    ComponentsLambda5() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // With mask 11, only the flag pattern 2 allows skipping.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-1829216962, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-5.<anonymous> (Components.kt:412)");
        }
        // The icon and tint are read before the icon call. The tint depends on the composer, so it
        // is not cached.
        d_2 icon = r1_2.a(n0.a_2.c_2.a);
        long tint = ThemeColors.INSTANCE.iconTint(composer, 6);
        // The flags value 0 is used here because the description is computed, not a constant.
        m0.r1_2.b(icon, j_2.b(StringRes.iconDescription, composer, 0), null, tint, composer, 0, 4);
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
