package uibuilder;

import gm.p_2;
import gm.q_2;

import s0.m_2;

import tl.f0_2;

import x.m0_2;
import x.w0_2;

/**
 * Holds the composable lambdas for the UI builder screen, each built once and shared by every
 * composition that uses them.
 */
public final class UiBuilderActivitySingletons {

    public static final UiBuilderActivitySingletons instance = new UiBuilderActivitySingletons();

    /**
     * The integer passed with each lambda is its composable key, and the same value is used in
     * that lambda's trace call. If one is changed here, change the other to match.
     */
    public static p_2<m_2, Integer, f0_2> lambda1 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-349056514, false, Lambda1.instance);
    public static p_2<m_2, Integer, f0_2> lambda2 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-1243159110, false, Lambda2.instance);
    public static p_2<m_2, Integer, f0_2> lambda3 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(2039574641, false, Lambda3.instance);
    public static p_2<m_2, Integer, f0_2> lambda4 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(40642575, false, Lambda4.instance);
    /**
     * This has the three-argument shape because the top bar's actions slot passes its row scope in
     * first.
     */
    public static q_2<w0_2, m_2, Integer, f0_2> lambda5 = (q_2<w0_2, m_2, Integer, f0_2>) (q_2) a1.c_2.c(-216802788, false,
            Lambda5.instance);
    /**
     * This has the three-argument shape because the scaffold passes its padding value in first.
     */
    public static q_2<m0_2, m_2, Integer, f0_2> lambda6 = (q_2<m0_2, m_2, Integer, f0_2>) (q_2) a1.c_2.c(636678228, false,
            Lambda6.instance);
    /**
     * No getter is shown for this one, so it is read through the field.
     */
    public static p_2<m_2, Integer, f0_2> lambda7 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(1275788953, false, Lambda7.instance);

    public final p_2<m_2, Integer, f0_2> getLambda1() {
        return lambda1;
    }

    public final p_2<m_2, Integer, f0_2> getLambda2() {
        return lambda2;
    }

    public final p_2<m_2, Integer, f0_2> getLambda3() {
        return lambda3;
    }

    public final p_2<m_2, Integer, f0_2> getLambda4() {
        return lambda4;
    }

    public final q_2<w0_2, m_2, Integer, f0_2> getLambda5() {
        return lambda5;
    }

    public final q_2<m0_2, m_2, Integer, f0_2> getLambda6() {
        return lambda6;
    }

}
