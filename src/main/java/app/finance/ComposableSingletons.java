package app.finance;

import a1.c_2;

import kotlin.jvm.functions.Function2;

import s0.m_2;

import kotlin.Unit;

/* compiled from: FinanceScreen.kt */
public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * The key 489700950 must match the one used inside FinanceIconLambda's trace call.
     */
    public static Function2<m_2, Integer, Unit> financeIconLambda = (Function2<m_2, Integer, Unit>) (Function2) c_2.c(
            489700950,
            false,
            FinanceIconLambda.instance
    );


    /**
     * Returns the static field, so every caller shares one lambda.
     */
    public final Function2<m_2, Integer, Unit> getFinanceIconLambda() {
        return financeIconLambda;
    }
}
