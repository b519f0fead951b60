/*
 * Holds shared composable wrappers for the bodies in Lambda1 to Lambda7, each made by
 * composableLambdaInstance with its own key and the tracking flag set to false. Callers read the
 * same wrapper on each composition instead of building a new lambda. Lambda2 reads lambda1,
 * UiBuilderBodyKt reads lambda3, lambda5 and lambda6, and NavigationIconContent reads lambda4.
 */
package uibuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UiBuilderActivitySingletons {

    /**
     * Instance used only to reach the getters; the getters read the static fields, so they return
     * whatever each field holds at the time of the call.
     */
    public static final UiBuilderActivitySingletons instance = new UiBuilderActivitySingletons();

    /**
     * Each key equals the trace key used inside its body, for example -349056514 for Lambda1. The
     * fields are public, static and not final, so a reassignment is what the getters return
     * afterwards.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-349056514, false, Lambda1.instance);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1243159110, false, Lambda2.instance);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2039574641, false, Lambda3.instance);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(40642575, false, Lambda4.instance);
    /**
     * Three-parameter wrappers take the RowScope or PaddingValues that TopAppBar or Scaffold pass
     * before the composer.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda5 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-216802788, false,
            Lambda5.instance);
    public static Function3<PaddingValues, Composer, Integer, Unit> lambda6 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(636678228, false,
            Lambda6.instance);
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1275788953, false, Lambda7.instance);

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

    public final Function3<RowScope, Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    /**
     * lambda7 has no getter; only its static field exposes it.
     */
    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

}
