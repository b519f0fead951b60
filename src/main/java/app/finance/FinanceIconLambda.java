package app.finance;

import app.ui.components.ComponentsKt;

import gm.p_2;

import h2.j_2;

import hm.u_2;

import q0.q1_2;

import app.res.StringRes;

import s0.m_2;

import tl.f0_2;

/* compiled from: FinanceScreen.kt */
final class FinanceIconLambda extends u_2 implements p_2 {
    /**
     * Stateless, so a single shared instance serves every call.
     */
    public static final FinanceIconLambda instance = new FinanceIconLambda();

    FinanceIconLambda() {
        // Arity 2: the composer and the change flags.
        super(2);
    }

    public final void render(m_2 it, int changed) {
        // When the change bits equal 2 and the composer allows skipping, rendering is skipped.
        if ((changed & 11) == 2 && it.w()) {
            it.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(489700950, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.finance.ComposableSingletons$FinanceScreenKt.lambda-1.<anonymous> (FinanceScreen.kt:71)");
            }
            // Draws the empty-list view with the localized empty-finance text.
            ComponentsKt.buildEmptyView(q1_2.a(n0.a_2.c_2.a), j_2.b(StringRes.emptyFinanceText, it, 0), null, null, it, 0, 12);
            if (s0.p_2.J())
                s0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument arrives boxed and is unboxed to int.
        render((m_2) p1, ((Number) p2).intValue());
        return f0_2.a;
    }
}
