package app.ui.compose;

import gm.p_2;

import a1.c_2;

import s0.m_2;

import tl.f0_2;

public final class MainScreenComposables {
    public static final MainScreenComposables INSTANCE = new MainScreenComposables();
    /**
     * Both composable lambdas are built once at class load and reused; the numeric keys match the
     * ones passed to s0.p_2.S in each lambda body.
     */
    public static p_2<m_2, Integer, f0_2> lambda1 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-389500944, false, MainScreenFirstLambda.INSTANCE);
    public static p_2<m_2, Integer, f0_2> lambda2 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1144165754, false, MainScreenSecondLambda.INSTANCE);
    public final p_2<m_2, Integer, f0_2> getLambda2() {
        return lambda2;
    }
}
