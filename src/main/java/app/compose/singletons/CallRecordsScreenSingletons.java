/*
 * Holds the four call-records composable lambdas as static fields. Each is built once, when the
 * class is loaded, by wrapping a shared Lambda instance with
 * ComposableLambdaKt.composableLambdaInstance. The two Function3 fields take a RowScope receiver,
 * and the two Function2 fields take only a composer and flags. The getters on INSTANCE return
 * these same objects, so callers reuse them instead of allocating new lambdas on each composition.
 */
package app.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

/**
 * Singleton implementation for CallRecordsScreen
 */
public final class CallRecordsScreenSingletons {
    public static final CallRecordsScreenSingletons INSTANCE = new CallRecordsScreenSingletons();

    /**
     * Each key passed to composableLambdaInstance equals the trace key inside the wrapped lambda,
     * and false marks the lambda as untracked. The cast through the raw type only restates the
     * generic signature.
     */
    public static Function3<RowScope, Composer, Integer, Unit> callRecordsLambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(81064535, false, CallRecordsLambda1.instance);
    public static Function3<RowScope, Composer, Integer, Unit> callRecordsLambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1767614174, false, CallRecordsLambda2.instance);
    public static Function2<Composer, Integer, Unit> callRecordsLambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2113466654, false, CallRecordsLambda3.instance);
    public static Function2<Composer, Integer, Unit> callRecordsLambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-617344363, false, CallRecordsLambda4.instance);

    /**
     * The fields are public and not final, so the getters return whatever the static fields hold
     * at the moment of the call.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getCallRecordsLambda1() {
        return callRecordsLambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getCallRecordsLambda2() {
        return callRecordsLambda2;
    }

    public final Function2<Composer, Integer, Unit> getCallRecordsLambda3() {
        return callRecordsLambda3;
    }

    public final Function2<Composer, Integer, Unit> getCallRecordsLambda4() {
        return callRecordsLambda4;
    }
}
