package app.ui.compose;

import kotlin.jvm.functions.Function2;

import a1.c_2;

import s0.m_2;

import kotlin.Unit;

public final class MainScreenComposables {
    public static final MainScreenComposables INSTANCE = new MainScreenComposables();
    /**
     * Both composable lambdas are built once at class load and reused; the numeric keys match the
     * ones passed to s0.p_2.S in each lambda body.
     */
    public static Function2<m_2, Integer, Unit> lambda1 = (Function2<m_2, Integer, Unit>) (Function2) c_2.c(-389500944, false, MainScreenFirstLambda.INSTANCE);
    public static Function2<m_2, Integer, Unit> lambda2 = (Function2<m_2, Integer, Unit>) (Function2) c_2.c(-1144165754, false, MainScreenSecondLambda.INSTANCE);
    public final Function2<m_2, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
