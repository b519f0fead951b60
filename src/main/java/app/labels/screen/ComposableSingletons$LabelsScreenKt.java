package app.labels.screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

/**
 * Holds one cached composable lambda instance per lambda, each created once with a fixed key.
 */
public final class ComposableSingletons$LabelsScreenKt {
    public static final ComposableSingletons$LabelsScreenKt INSTANCE = new ComposableSingletons$LabelsScreenKt();
    /**
     * The integer is the group key; it must match the key passed to traceEventStart in the lambda.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(359374351, false, Lambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2104490063, false, Lambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2069720596, false, Lambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1582323754, false, Lambda4.INSTANCE);
    /**
     * Lambdas 5 and 6 take a ColumnScope receiver and so are Function3.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda5 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1552973321, false, Lambda5.INSTANCE);
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda6 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1725096266, false, Lambda6.INSTANCE);

    /**
     * Getters exist only for lambdas one to four.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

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
