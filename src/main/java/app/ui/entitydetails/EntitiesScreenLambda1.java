package app.ui.entitydetails;

import gm.p_2;

import hm.u_2;

import m0.r1_2;

import s0.m_2;

import theme.AppColors;

import tl.f0_2;

/**
 * Stateless two-argument composable: its arity of 2 is passed to the base class and matches the
 * composer plus change-flag arguments of invoke.
 */
final class EntitiesScreenLambda1 extends u_2 implements p_2 {
    public static final EntitiesScreenLambda1 INSTANCE = new EntitiesScreenLambda1();

    EntitiesScreenLambda1() {
        super(2);
    }

    public final void Content(m_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.w()) {
            composer.B();
        } else {
            // Trace start and end calls run only while tracing is on and must stay paired around
            // the content.
            if (s0.p_2.J()) {
                s0.p_2.S(-1991093254, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntitiesScreenKt.lambda-1.<anonymous> (EntitiesScreen.kt:126)");
            }

            r1_2.b(q0.f_2.a(n0.a_2.c_2.a), null, null, AppColors.colors(composer, 0), composer, 48, 4);
            if (s0.p_2.J()) {
                s0.p_2.R();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The second argument arrives boxed and is unboxed to the change flags; the call always
        // returns the unit value.
        Content((m_2) o, ((Number) o1).intValue());
        return f0_2.a;
    }
}
