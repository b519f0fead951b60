package app.calendar.compose;

import androidx.compose.foundation.layout.q_2;

import f1.Modifier;

import gm.Function2;

import hm.Lambda;

import m0.r1_2;

import s0.Composer;
import s0.ComposerKt;

import s1.d_2;

import theme.AppColors;

import tl.Unit;

import z2.Dp;

/**
 * Leading icon drawn at a fixed 28 dp size in the theme icon colour.
 */
final class LeadingIconLambda extends Lambda implements Function2 {
    public static final LeadingIconLambda instance = new LeadingIconLambda();

    LeadingIconLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // Mask 0xb equal to 2 means unchanged inputs, so the body is skipped when the composer
        // permits it.
        if (($changed & 0xb) == 2 && $composer.w()) {
            $composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(859544020, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-4.<anonymous> (CalendarScreen.kt:290)");
            }
            d_2 icon = o0.a_2.a(n0.a_2.a_3.a);
            // Colour is read inside composition each time, so a theme change recolours the icon on
            // recomposition.
            long color = AppColors.iconColor($composer, 0);
            // Empty description string instead of null; 432 is the changed-flag word and 0 keeps
            // no defaults, since every argument is given.
            r1_2.b(icon, "", q_2.r(Modifier.Companion, Dp.k(28)), color, $composer, 432, 0);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
