package app.templates;

import androidx.compose.foundation.layout.n_2;

import f1.j_2;

import gm.p_2;

import hm.u_2;

import m0.k_2;

import s0.m_2;

import theme.ThemeColors;

import tl.f0_2;

import z2.i_2;

/**
 * Two-argument composable for the top bar, which hosts the lambda1 title.
 */
final class TemplatesLambda2 extends u_2 implements p_2 {
    public static final TemplatesLambda2 INSTANCE = new TemplatesLambda2();

    TemplatesLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return f0_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 11) != 2 || !composer.w()) {
            if (s0.p_2.J()) {
                s0.p_2.S(-208139941, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplatesScreenKt.lambda-2.<anonymous> (TemplatesScreen.kt:156)");
            }
            // The bar color is read from the theme on every recomposition, so a theme change
            // updates the bar.
            long color = ThemeColors.INSTANCE.getTopBarColor(composer, 6);
            float zeroPadding = i_2.k(0);
            // Only the second padding value, 10, is set. Mask 13 marks the other three as
            // defaulted.
            j_2 modifier = n_2.m(j_2.a_5, 0.0f, i_2.k(10), 0.0f, 0.0f, 13, null);
            // Zero is passed explicitly as the padding, so the bar adds no inner spacing of its
            // own; only the 10 from the modifier applies.
            k_2.d(TemplatesScreenComposables.INSTANCE.getLambda1(), modifier, null, null, color, 0L, zeroPadding, composer, 1572918, 44);
            if (s0.p_2.J()) {
                s0.p_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
