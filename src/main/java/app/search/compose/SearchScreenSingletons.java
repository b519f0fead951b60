/*
 * Holds one shared composable wrapper for each of the twenty-five SearchScreenLambda bodies. Each
 * wrapper is built in a static initializer by ComposableLambdaKt.composableLambdaInstance from a
 * fixed integer key, a false tracked flag and the body's INSTANCE, and each key equals the trace
 * key inside the wrapped body. Twenty-four wrappers take a Composer and an Integer; lambda3 also
 * takes a RowScope receiver. Only lambda1 to lambda3 have getters on INSTANCE; the rest are read
 * as static fields.
 */
package app.search.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

// Composable lambdas of the search screen, created once and shared.
public final class SearchScreenSingletons {
    /**
     * Used only to reach the getters. It carries no state of its own, since every wrapper field is
     * static.
     */
    public static final SearchScreenSingletons INSTANCE = new SearchScreenSingletons();
    /**
     * Static fields are set in textual order when the class first loads, and each initializer
     * loads its body class to read INSTANCE. The double cast through the raw Function2 type gives
     * the wrapper its generic signature without a checked conversion.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1206460228, false, SearchScreenLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-585379501, false, SearchScreenLambda2.INSTANCE);
    /**
     * The only three-parameter wrapper. Its body draws nothing, so invoking it adds no UI beyond
     * trace markers.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1062770678, false, SearchScreenLambda3.INSTANCE);
    /**
     * lambda4 to lambda14 pass the eleven labels from "контактам" to "заказам" to EmptyView in
     * turn. lambda15 to lambda25 repeat the same labels in the same order, each under a key of its
     * own.
     */
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2105370453, false, SearchScreenLambda4.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-124208374, false, SearchScreenLambda5.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1856953705, false, SearchScreenLambda6.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-456851512, false, SearchScreenLambda7.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1524310567, false, SearchScreenLambda8.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-789494650, false, SearchScreenLambda9.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1191667429, false, SearchScreenLambda10.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1122137788, false, SearchScreenLambda11.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(859024291, false, SearchScreenLambda12.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1494917069, false, SearchScreenLambda13.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-818888148, false, SearchScreenLambda14.INSTANCE);
    /**
     * Starts the second run of labels. Its key, -371332887, differs from lambda4's -2105370453
     * although both show "контактам".
     */
    public static Function2<Composer, Integer, Unit> lambda15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-371332887, false, SearchScreenLambda15.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(915149418, false, SearchScreenLambda16.INSTANCE);
    /**
     * The body of lambda17 uses if/else in place of an early return, with the same result.
     */
    public static Function2<Composer, Integer, Unit> lambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2093335573, false, SearchScreenLambda17.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-806853268, false, SearchScreenLambda18.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(479629037, false, SearchScreenLambda19.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1766111342, false, SearchScreenLambda20.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda21 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1242373649, false, SearchScreenLambda21.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda22 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(44108656, false, SearchScreenLambda22.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda23 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1330590961, false, SearchScreenLambda23.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda24 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-431569401, false, SearchScreenLambda24.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda25 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(854912904, false, SearchScreenLambda25.INSTANCE);

    /**
     * Reads the non-final static field on each call, so any reassignment of lambda1 is seen by
     * later callers.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    /**
     * Returns whatever lambda2 holds at call time, which by default is the search icon wrapper.
     */
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    /**
     * Returns the RowScope wrapper held in lambda3, typed as Function3 so callers pass the
     * receiver, the composer and the changed flags.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
