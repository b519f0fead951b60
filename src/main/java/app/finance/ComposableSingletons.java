package app.finance;

import a1.c_2;

import gm.p_2;

import s0.m_2;

import tl.f0_2;

/* compiled from: FinanceScreen.kt */
public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * The key 489700950 must match the one used inside FinanceIconLambda's trace call.
     */
    public static p_2<m_2, Integer, f0_2> financeIconLambda = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(
            489700950,
            false,
            FinanceIconLambda.instance
    );


    /**
     * Returns the static field, so every caller shares one lambda.
     */
    public final p_2<m_2, Integer, f0_2> getFinanceIconLambda() {
        return financeIconLambda;
    }
}
