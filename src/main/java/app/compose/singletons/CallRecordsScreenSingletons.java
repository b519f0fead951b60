package app.compose.singletons;

import a1.c_2;

import gm.p_2;
import gm.q_2;

import s0.m_2;

import tl.f0_2;

import x.w0_2;

/**
 * Singleton implementation for CallRecordsScreen
 */
public final class CallRecordsScreenSingletons {
    /**
     * Each field holds a composable lambda created once at class load, keyed by the same number
     * its body passes to the trace call, so the key and that number must change together.
     */
    public static final CallRecordsScreenSingletons INSTANCE = new CallRecordsScreenSingletons();

    public static q_2<w0_2, m_2, Integer, f0_2> callRecordsLambda1 = (q_2<w0_2, m_2, Integer, f0_2>) (q_2) c_2.c(81064535, false, CallRecordsLambda1.instance);
    public static q_2<w0_2, m_2, Integer, f0_2> callRecordsLambda2 = (q_2<w0_2, m_2, Integer, f0_2>) (q_2) c_2.c(-1767614174, false, CallRecordsLambda2.instance);
    public static p_2<m_2, Integer, f0_2> callRecordsLambda3 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-2113466654, false, CallRecordsLambda3.instance);
    public static p_2<m_2, Integer, f0_2> callRecordsLambda4 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-617344363, false, CallRecordsLambda4.instance);

    /**
     * The getters return the shared static lambdas rather than new ones, so every caller sees the
     * same instance.
     */
    public final q_2<w0_2, m_2, Integer, f0_2> getCallRecordsLambda1() {
        return callRecordsLambda1;
    }

    public final q_2<w0_2, m_2, Integer, f0_2> getCallRecordsLambda2() {
        return callRecordsLambda2;
    }

    public final p_2<m_2, Integer, f0_2> getCallRecordsLambda3() {
        return callRecordsLambda3;
    }

    public final p_2<m_2, Integer, f0_2> getCallRecordsLambda4() {
        return callRecordsLambda4;
    }
}
