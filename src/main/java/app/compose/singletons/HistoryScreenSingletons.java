package app.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import gm.p_2;

import androidx.compose.runtime.Composer;

import tl.f0_2;

/**
 * Singleton implementation for HistoryScreen
 */
public final class HistoryScreenSingletons {
    public static final HistoryScreenSingletons INSTANCE = new HistoryScreenSingletons();
    /**
     * Keyed by the same number the lambda body passes to its trace call.
     */
    public static p_2<Composer, Integer, f0_2> historyLambda1 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-1476014091, false, HistoryLambda1.instance);

    public final p_2<Composer, Integer, f0_2> getHistoryLambda1() {
        return historyLambda1;
    }
}
