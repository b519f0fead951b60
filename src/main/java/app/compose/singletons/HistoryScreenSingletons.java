package app.compose.singletons;

import a1.c_2;

import kotlin.jvm.functions.Function2;

import s0.m_2;

import kotlin.Unit;

/**
 * Singleton implementation for HistoryScreen
 */
public final class HistoryScreenSingletons {
    public static final HistoryScreenSingletons INSTANCE = new HistoryScreenSingletons();
    /**
     * Keyed by the same number the lambda body passes to its trace call.
     */
    public static Function2<m_2, Integer, Unit> historyLambda1 = (Function2<m_2, Integer, Unit>) (Function2) c_2.c(-1476014091, false, HistoryLambda1.instance);

    public final Function2<m_2, Integer, Unit> getHistoryLambda1() {
        return historyLambda1;
    }
}
