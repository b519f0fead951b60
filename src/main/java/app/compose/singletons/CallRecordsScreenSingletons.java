package app.compose.singletons;

import a1.c_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s0.m_2;

import kotlin.Unit;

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

    public static Function3<w0_2, m_2, Integer, Unit> callRecordsLambda1 = (Function3<w0_2, m_2, Integer, Unit>) (Function3) c_2.c(81064535, false, CallRecordsLambda1.instance);
    public static Function3<w0_2, m_2, Integer, Unit> callRecordsLambda2 = (Function3<w0_2, m_2, Integer, Unit>) (Function3) c_2.c(-1767614174, false, CallRecordsLambda2.instance);
    public static Function2<m_2, Integer, Unit> callRecordsLambda3 = (Function2<m_2, Integer, Unit>) (Function2) c_2.c(-2113466654, false, CallRecordsLambda3.instance);
    public static Function2<m_2, Integer, Unit> callRecordsLambda4 = (Function2<m_2, Integer, Unit>) (Function2) c_2.c(-617344363, false, CallRecordsLambda4.instance);

    /**
     * The getters return the shared static lambdas rather than new ones, so every caller sees the
     * same instance.
     */
    public final Function3<w0_2, m_2, Integer, Unit> getCallRecordsLambda1() {
        return callRecordsLambda1;
    }

    public final Function3<w0_2, m_2, Integer, Unit> getCallRecordsLambda2() {
        return callRecordsLambda2;
    }

    public final Function2<m_2, Integer, Unit> getCallRecordsLambda3() {
        return callRecordsLambda3;
    }

    public final Function2<m_2, Integer, Unit> getCallRecordsLambda4() {
        return callRecordsLambda4;
    }
}
