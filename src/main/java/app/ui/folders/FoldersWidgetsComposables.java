/*
 * Holds five composable lambdas as static Function2 fields, each built once when the class
 * initializes by passing a1.c_2.c a key, false and the matching FoldersWidgetsLambdaN singleton.
 * Each key equals the one that lambda's render passes first to ComposerKt.traceEventStart or
 * ComposerKt.S. Getters exist for lambda2 to lambda4, and FoldersWidgetsLambda5 nests lambda4 by
 * calling getLambda4 on INSTANCE.
 */
package app.ui.folders;

import gm.Function2;

import s0.Composer;

import tl.Unit;

public final class FoldersWidgetsComposables {
    /**
     * Shared instance through which the getters are reached, as FoldersWidgetsLambda5 does.
     */
    public static final FoldersWidgetsComposables INSTANCE = new FoldersWidgetsComposables();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) a1.c_2.c(1614545397, false, FoldersWidgetsLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) a1.c_2.c(-450569416, false, FoldersWidgetsLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) a1.c_2.c(-1974016275, false, FoldersWidgetsLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) a1.c_2.c(835675064, false, FoldersWidgetsLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) a1.c_2.c(-812383108, false, FoldersWidgetsLambda5.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }
}
