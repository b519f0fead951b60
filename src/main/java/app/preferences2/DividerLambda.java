package app.preferences2;

import gm.p_2;

import hm.u_2;

import s0.m_2;

import tl.f0_2;

final class DividerLambda extends u_2 implements p_2 {

    public static final DividerLambda INSTANCE = new DividerLambda();

    DividerLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        drawDivider((m_2) o, ((Number) o1).intValue());
        return f0_2.a;
    }

    /**
     * Draws the preferences body and lets buildBody fall back to its defaults through the null and
     * mask arguments.
     */
    public final void drawDivider(m_2 composer, int changed) {
        if ((changed & 0b1011) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (s0.p_2.J()) {
            s0.p_2.S(414738085, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons$PreferencesComposeActivityKt.lambda-4.<anonymous> (PreferencesComposeActivity.kt:428)");
        }
        // The trailing 1 marks the first argument as defaulted, which is why null is passed for
        // it.
        PreferencesComposeKt.buildBody(null, composer, 0, 1);
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }

}
