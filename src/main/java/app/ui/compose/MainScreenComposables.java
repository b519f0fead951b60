package app.ui.compose;

import gm.p_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import tl.f0_2;
import androidx.compose.runtime.ComposerKt;

public final class MainScreenComposables {
    public static final MainScreenComposables INSTANCE = new MainScreenComposables();
    /**
     * Both composable lambdas are built once at class load and reused; the numeric keys match the
     * ones passed to ComposerKt.traceEventStart in each lambda body.
     */
    public static p_2<Composer, Integer, f0_2> lambda1 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-389500944, false, MainScreenFirstLambda.INSTANCE);
    public static p_2<Composer, Integer, f0_2> lambda2 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-1144165754, false, MainScreenSecondLambda.INSTANCE);
    public final p_2<Composer, Integer, f0_2> getLambda2() {
        return lambda2;
    }
}
