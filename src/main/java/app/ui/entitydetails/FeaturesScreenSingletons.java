package app.ui.entitydetails;

import kotlin.jvm.functions.Function3;

import s0.m_2;

import kotlin.Unit;

import x.w0_2;

/**
 * Holds the single button-content lambda, built once, whose key matches the key its body reports
 * to tracing.
 */
public final class FeaturesScreenSingletons {
    public static final FeaturesScreenSingletons INSTANCE = new FeaturesScreenSingletons();
    public static Function3<w0_2, m_2, Integer, Unit> featuresLambda1 = (Function3<w0_2, m_2, Integer, Unit>) (Function3) a1.c_2.c(-1382593198, false,
            FeaturesScreenButtonLambda.INSTANCE);

    public final Function3<w0_2, m_2, Integer, Unit> getFeaturesLambda1() {
        return featuresLambda1;
    }
}
