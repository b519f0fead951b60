package app.templates;

import gm.p_2;
import gm.q_2;

import s0.m_2;

import tl.f0_2;

import x.m0_2;

// Composable lambdas of the templates screen, created once and shared.
public final class TemplatesScreenComposables {
    /**
     * Single shared instance; the getters below just return the static fields, so every caller
     * sees the same lambda objects.
     */
    public static final TemplatesScreenComposables INSTANCE = new TemplatesScreenComposables();
    /**
     * Each lambda is wrapped once with a fixed integer key that matches the key passed to the
     * trace call inside it, so changing one means changing both.
     */
    public static p_2<m_2, Integer, f0_2> lambda1 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-1774708961, false, TemplatesLambda1.INSTANCE);
    public static p_2<m_2, Integer, f0_2> lambda2 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-208139941, false, TemplatesLambda2.INSTANCE);
    public static q_2<m0_2, m_2, Integer, f0_2> lambda3 = (q_2<m0_2, m_2, Integer, f0_2>) (q_2) a1.c_2.c(876670338, false, TemplatesLambda3.INSTANCE);
    public static p_2<m_2, Integer, f0_2> lambda4 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(1133557615, false, TemplatesLambda4.INSTANCE);
    public static p_2<m_2, Integer, f0_2> lambda5 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-933434914, false, TemplatesLambda5.INSTANCE);

    public final p_2<m_2, Integer, f0_2> getLambda1() {
        return lambda1;
    }

    public final p_2<m_2, Integer, f0_2> getLambda4() {
        return lambda4;
    }

    public final p_2<m_2, Integer, f0_2> getLambda5() {
        return lambda5;
    }
}
