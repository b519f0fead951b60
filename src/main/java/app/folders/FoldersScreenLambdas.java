/*
 * Holds one composable-lambda wrapper per body class, each built once during class initialisation
 * with composableLambdaInstance and stored in a static field. The key given to each wrapper
 * matches the trace key its body passes to traceEventStart. Every wrapper is created with tracked
 * set to false. The singleton INSTANCE exists to reach the getters, which read the same static
 * fields.
 */
package app.folders;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.PaddingValues;

// Composable lambdas of the folders screen, created once and shared.
public final class FoldersScreenLambdas {
    /**
     * Static initialisers run in textual order, so INSTANCE is built before the lambda fields.
     * Callers still see every field set, because class initialisation finishes before INSTANCE can
     * be read from outside.
     */
    public static final FoldersScreenLambdas INSTANCE = new FoldersScreenLambdas();

    /**
     * The fields are public, static and not final, so reassigning one changes what every later
     * reader, including the getters, receives. The double cast only narrows the raw wrapper to
     * these generic signatures.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-867460651, false, FoldersScreenLambda1.INSTANCE);
    /**
     * There is no getter for lambda2; it is read straight from this field.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1001584099, false, FoldersScreenLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1178117643, false, FoldersScreenLambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1897397133, false, FoldersScreenLambda4.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-108594699, false, FoldersScreenLambda5.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2020624459, false, FoldersScreenLambda6.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1357244920, false, FoldersScreenLambda7.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-603557638, false, FoldersScreenLambda8.INSTANCE);
    /**
     * Takes an PaddingValues receiver as its first argument, unlike the two-argument lambdas around it.
     */
    public static Function3<PaddingValues, Composer, Integer, Unit> lambda9 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1141376606, false, FoldersScreenLambda9.INSTANCE);
    /**
     * Like lambda2, lambda10 has no getter and is reached only through its field.
     */
    public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1037341307, false, FoldersScreenLambda10.INSTANCE);

    /**
     * Both this getter and getAppBarActions return lambda1, so the two stay equal even if the
     * field is reassigned.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    /** The folders screen's app bar (FoldersSearchBarContent) reads the holder as FoldersScreenLambdas.instance. */
    public static final FoldersScreenLambdas instance = INSTANCE;

    /** The app bar's actions: lambda1, the RowScope lambda drawn inside BuildDesignAppBar. */
    public final Function3<RowScope, Composer, Integer, Unit> getAppBarActions() {
        // The field is read on every call rather than cached, so a reassigned lambda1 is returned
        // here as well.
        return lambda1;
    }
}
