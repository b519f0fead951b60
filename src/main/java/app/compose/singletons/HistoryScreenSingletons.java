package app.compose.singletons;

import a1.c_2;

import gm.p_2;

import s0.m_2;

import tl.f0_2;

/**
 * Singleton implementation for HistoryScreen
 */
public final class HistoryScreenSingletons {
    public static final HistoryScreenSingletons INSTANCE = new HistoryScreenSingletons();
    /**
     * Keyed by the same number the lambda body passes to its trace call.
     */
    public static p_2<m_2, Integer, f0_2> historyLambda1 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1476014091, false, HistoryLambda1.instance);

    public final p_2<m_2, Integer, f0_2> getHistoryLambda1() {
        return historyLambda1;
    }
}
