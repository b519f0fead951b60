package app.preferences2;

import a1.c_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s0.m_2;

import kotlin.Unit;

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
    public static Function2<m_2, Integer, Unit> screenContentLambda = (Function2<m_2, Integer, Unit>) (Function2) c_2.c(714511596, false, PreferencesContentLambda.INSTANCE);
    public static Function2<m_2, Integer, Unit> iconLambda = (Function2<m_2, Integer, Unit>) (Function2) c_2.c(1649136266, false, IconLambda.INSTANCE);
    public static Function3<w0_2, m_2, Integer, Unit> topBarLambda = (Function3<w0_2, m_2, Integer, Unit>) (Function3) c_2.c(-638489193, false, TopBarLambda.INSTANCE);
    public static Function2<m_2, Integer, Unit> dividerLambda = (Function2<m_2, Integer, Unit>) (Function2) c_2.c(414738085, false, DividerLambda.INSTANCE);

    public Function2<m_2, Integer, Unit> getScreenContentLambda() {
        return screenContentLambda;
    }

    public Function2<m_2, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public Function3<w0_2, m_2, Integer, Unit> getTopBarLambda() {
        return topBarLambda;
    }
}
