/*
 * Creates, once when the class initializes, Compose lambda objects that wrap the singleton content
 * classes of this package, each under the same integer key that class passes to traceEventStart.
 * Callers read them through the static fields or the getters instead of building new lambdas on
 * every composition. Function2 entries take a Composer and a changed-flags int. Function3 entries
 * take a receiver first, which the wrapped classes cast to RowScope.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import x.w0_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The false argument marks the lambda as untracked. The cast through the raw Function2 type
     * lets the returned ComposableLambda be stored under the generic field type.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1412781804, false, LocalizedDescriptionLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(768366237, false, IconLambdaOne.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1036562196, false, IconLambdaTwo.INSTANCE);

    /**
     * The Function3 shape holds content whose invoke casts its first argument to RowScope before
     * calling Content.
     */
    public static Function3<w0_2, Composer, Integer, Unit> lambda4 = (Function3<w0_2, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(225571051, false, EmptyBoxLambda.INSTANCE);

    public static Function3<w0_2, Composer, Integer, Unit> lambda5 = (Function3<w0_2, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-781359408, false, TextButtonLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1600718205, false, LocalizedDescriptionLambdaTwo.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1249535693, false, IconLambdaThree.INSTANCE);

    /**
     * Its key, 46370622, equals the one TaskListLambda passes to traceEventStart, so the trace
     * matches this group.
     */
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(46370622, false, TaskListLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function3<w0_2, Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function3<w0_2, Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }
}
