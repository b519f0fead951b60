package app.finance;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import gm.p_2;

import androidx.compose.runtime.Composer;

import tl.f0_2;

/* compiled from: FinanceScreen.kt */
public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * The key 489700950 must match the one used inside FinanceIconLambda's trace call.
     */
    public static p_2<Composer, Integer, f0_2> financeIconLambda = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(
            489700950,
            false,
            FinanceIconLambda.instance
    );


    /**
     * Returns the static field, so every caller shares one lambda.
     */
    public final p_2<Composer, Integer, f0_2> getFinanceIconLambda() {
        return financeIconLambda;
    }
}
