package app.preferences2;

import a1.c_2;

import gm.p_2;
import gm.q_2;

import s0.m_2;

import tl.f0_2;

import x.w0_2;

/**
 * Holds the composable lambdas for the preferences screen as static fields, so each is built once
 * and shared by every composition.
 */
public final class PreferencesComposables {

    public static final PreferencesComposables instance = new PreferencesComposables();
    /**
     * The first number passed to c is the key that the lambda's own trace call also uses, so the
     * two must be kept equal.
     */
    public static p_2<m_2, Integer, f0_2> screenContentLambda = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(714511596, false, PreferencesContentLambda.INSTANCE);
    public static p_2<m_2, Integer, f0_2> iconLambda = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(1649136266, false, IconLambda.INSTANCE);
    public static q_2<w0_2, m_2, Integer, f0_2> topBarLambda = (q_2<w0_2, m_2, Integer, f0_2>) (q_2) c_2.c(-638489193, false, TopBarLambda.INSTANCE);
    public static p_2<m_2, Integer, f0_2> dividerLambda = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(414738085, false, DividerLambda.INSTANCE);

    public p_2<m_2, Integer, f0_2> getScreenContentLambda() {
        return screenContentLambda;
    }

    public p_2<m_2, Integer, f0_2> getIconLambda() {
        return iconLambda;
    }

    public q_2<w0_2, m_2, Integer, f0_2> getTopBarLambda() {
        return topBarLambda;
    }
}
