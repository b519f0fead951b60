package app.ui.compose;

import gm.p_2;

import hm.u_2;

import m0.m0_2;
import m0.r1_2;

import m1.x1_2;

import p0.p0_2;

import s0.m_2;

import tl.f0_2;

final class MainScreenSecondLambda extends u_2 implements p_2 {
    public static final MainScreenSecondLambda INSTANCE = new MainScreenSecondLambda();
    MainScreenSecondLambda() {
        super(2);
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        drawText((m_2) p1, ((Number) p2).intValue());
        return f0_2.a;
    }
    public final void drawText (m_2 $composer, int $changed) {
        // Same skip rule as the first lambda: unchanged inputs with skipping allowed skip the
        // whole body.
        if (($changed & 11) != 2 || !$composer.w()) {
            if (s0.p_2.J()) {
                s0.p_2.S(-1144165754, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainScreenKt.lambda-2.<anonymous> (MainScreen.kt:632)");
            }
            // Icon tint is the current theme colour read from the composer, copied with alpha 0.7
            // and other channels left as they are.
            r1_2.b(p0_2.a(n0.a_2.b_2.a), "", null, x1_2.n($composer.T(m0_2.a()).x(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), $composer, 48, 4);
            if (s0.p_2.J()) {
                s0.p_2.R();
                return;
            }
            return;
        }
        $composer.B();
    }
}
