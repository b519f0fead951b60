/*
 * Provides six shared composable lambdas for the labels screen. Each is built once, when the class
 * loads, by passing one of the Lambda1 to Lambda6 singletons to
 * ComposableLambdas.composableLambdaInstance under a fixed integer key. The first four take a
 * Composer and change flags. The last two also take a ColumnScope. Getters exist only for the
 * first four, so lambda5 and lambda6 are read through their public static fields.
 */
package app.labels.screen;

import functions.Function2;
import functions.Function3;

import lambdas.ComposableLambdas;

import lang.Unit;

import layout.ColumnScope;

import runtime.Composer;

public final class ComposableSingletons$LabelsScreenKt {
    public static final ComposableSingletons$LabelsScreenKt INSTANCE = new ComposableSingletons$LabelsScreenKt();
    /**
     * Each key here is the same integer its body passes to traceEventStart, so a trace event can
     * be matched to the field that produced it.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.composableLambdaInstance(359374351, false, Lambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.composableLambdaInstance(2104490063, false, Lambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.composableLambdaInstance(-2069720596, false, Lambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.composableLambdaInstance(1582323754, false, Lambda4.INSTANCE);
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda5 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdas.composableLambdaInstance(1552973321, false, Lambda5.INSTANCE);
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda6 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdas.composableLambdaInstance(-1725096266, false, Lambda6.INSTANCE);

    /**
     * The getter reads the static field on every call, so callers see whatever value the field
     * holds at that moment.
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
