/*
 * Holds the five template screen composable bodies as static fields. Each is wrapped once by
 * composableLambdaInstance with the same key that its body passes to traceEventStart. Getters
 * exist for lambda1, lambda4 and lambda5; lambda2 and lambda3 are reached through their public
 * static fields.
 */
package app.templates;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas of the templates screen, created once and shared.
public final class TemplatesScreenComposables {
    public static final TemplatesScreenComposables INSTANCE = new TemplatesScreenComposables();
    /**
     * Passing false creates the instance untracked. The double cast only narrows the raw returned
     * type to the generic function type and does not change the object.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1774708961, false, TemplatesLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-208139941, false, TemplatesLambda2.INSTANCE);
    /**
     * lambda3 takes PaddingValues as its first argument, so it is a Function3, unlike the other
     * four.
     */
    public static Function3<PaddingValues, Composer, Integer, Unit> lambda3 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(876670338, false, TemplatesLambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1133557615, false, TemplatesLambda4.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-933434914, false, TemplatesLambda5.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }
}
