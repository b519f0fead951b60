/*
 * Holds the nine composable lambdas of the timer widgets as static fields. Each field is built
 * once, at class initialization, by passing a stateless TimerWidgetLambdaN singleton to
 * composableLambdaInstance under the same key that singleton uses for tracing. The surface lambdas
 * 3, 5, 7 and 9 read their column content back from this class through the getters on instance,
 * giving the pairs 3 to 2, 5 to 4, 7 to 6 and 9 to 8. lambda1 holds an icon body.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TimerWidgetsLambdas {
    public static final TimerWidgetsLambdas instance = new TimerWidgetsLambdas();

    // Composable lambda instances, each registered under its compose group key
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-917007018, false, TimerWidgetLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-28660731, false, TimerWidgetLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(421143489, false, TimerWidgetLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-392225735, false, TimerWidgetLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(666803197, false, TimerWidgetLambda5.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(894256570, false, TimerWidgetLambda6.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1953285502, false, TimerWidgetLambda7.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-428881709, false, TimerWidgetLambda8.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(630147223, false, TimerWidgetLambda9.INSTANCE);

    /**
     * Returns the static field as it is at call time, so a caller sees any reassignment on its
     * next read; the getters are instance methods, hence reached through instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }


    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }


    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }
}
