package app.ui.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

public final class MainScreenComposables {
    public static final MainScreenComposables INSTANCE = new MainScreenComposables();
    /**
     * Both composable lambdas are built once at class load and reused; the numeric keys match the
     * ones passed to ComposerKt.traceEventStart in each lambda body.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-389500944, false, MainScreenFirstLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1144165754, false, MainScreenSecondLambda.INSTANCE);
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
