package app.ui.folders;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is wrapped once by ComposableLambdaKt.composableLambdaInstance under a key equal to the one its render passes to
 * ComposerKt.S.
 */
public final class FoldersWidgetsComposables {
    public static final FoldersWidgetsComposables INSTANCE = new FoldersWidgetsComposables();

    /**
     * Keep this key and the one in FoldersWidgetsLambda1's trace call the same when editing
     * either.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1614545397, false, FoldersWidgetsLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-450569416, false, FoldersWidgetsLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1974016275, false, FoldersWidgetsLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(835675064, false, FoldersWidgetsLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-812383108, false, FoldersWidgetsLambda5.INSTANCE);

    /**
     * Only lambdas 2 to 4 have getters; lambda5 reaches lambda4 through getLambda4().
     */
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
