package app.ui.entitydetails;

import gm.q_2;

import s0.m_2;

import tl.f0_2;

import x.w0_2;

/**
 * Holds the single button-content lambda, built once, whose key matches the key its body reports
 * to tracing.
 */
public final class FeaturesScreenSingletons {
    public static final FeaturesScreenSingletons INSTANCE = new FeaturesScreenSingletons();
    public static q_2<w0_2, m_2, Integer, f0_2> featuresLambda1 = (q_2<w0_2, m_2, Integer, f0_2>) (q_2) a1.c_2.c(-1382593198, false,
            FeaturesScreenButtonLambda.INSTANCE);

    public final q_2<w0_2, m_2, Integer, f0_2> getFeaturesLambda1() {
        return featuresLambda1;
    }
}
