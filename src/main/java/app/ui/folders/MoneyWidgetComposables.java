/*
 * Keeps four money-widget composable lambdas as static Function2 fields created when the class
 * initializes. lambda1 and lambda2 draw add and remove circle icons, and lambda3 calls
 * MoneyWidget.moneyWidget with fixed values. lambda4 places lambda3 inside a Material Surface,
 * reading it through getLambda3.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is wrapped once by ComposableLambdaKt.composableLambdaInstance under a key equal to the one its render passes to
 * ComposerKt.S.
 */
public final class MoneyWidgetComposables {
    public static final MoneyWidgetComposables INSTANCE = new MoneyWidgetComposables();

    /**
     * The false argument is the tracked flag of composableLambdaInstance; each field is assigned
     * once here, and the getters return whatever the field holds at call time.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1391562414, false, MoneyWidgetLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1429310661, false, MoneyWidgetLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-502744746, false, MoneyWidgetLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-811312102, false, MoneyWidgetLambda4.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
