/*
 * Keeps one shared Compose lambda for the finance empty-state view, created at class load under
 * key 489700950 with tracking off and wrapping FinanceIconLambda; getFinanceIconLambda returns
 * that same static instance on every call.
 */
package app.finance;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/* compiled from: FinanceScreen.kt */
public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    public static Function2<Composer, Integer, Unit> financeIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            489700950,
            false,
            FinanceIconLambda.instance
    );


    public final Function2<Composer, Integer, Unit> getFinanceIconLambda() {
        return financeIconLambda;
    }
}
