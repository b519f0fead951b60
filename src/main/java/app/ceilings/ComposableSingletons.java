/*
 * Holds one shared wrapper for each piece of fixed screen content in this package, built once when
 * the class loads and then reused. Each static field wraps the INSTANCE singleton of the matching
 * LambdaN class in composableLambdaInstance. Callers reach most wrappers through getters on
 * INSTANCE, as Lambda5 does with getLambda4 to fill its icon button. INSTANCE is created first,
 * and the wrapper fields are assigned after it.
 */
package app.ceilings;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

public final class ComposableSingletons {

    /**
     * The object the instance getters are called on; it holds no state of its own, because every
     * wrapper lives in a static field.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Each wrapper passes false for the tracked argument and uses the LambdaN singleton as its
     * body. The double cast through the raw Function2 type stores the returned composable lambda
     * under its generic function type. Each integer key equals the key the matching LambdaN body
     * passes to traceEventStart, so keep the two in step if either changes.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-561757695, false, Lambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1824383875, false, Lambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1823922710, false, Lambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1609676936, false, Lambda4.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2040557292, false, Lambda5.INSTANCE);
    /**
     * This is the only three-argument entry. Its body takes a RowScope receiver before the
     * composer and the flags, so it is typed as Function3 and must be invoked with a RowScope.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(813268504, false, Lambda6.INSTANCE);
    /**
     * lambda7 and lambda15 have no getter, so code that needs them reads these static fields
     * directly.
     */
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-309805993, false, Lambda7.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1511477784, false, Lambda8.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1724630138, false, Lambda9.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1289978837, false, Lambda10.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-734090675, false, Lambda11.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1024091603, false, Lambda12.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1630371894, false, Lambda13.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-760802332, false, Lambda14.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-32288751, false, Lambda15.INSTANCE);

    /**
     * Each getter returns the current value of its static field. The getters are instance methods,
     * so they are called through INSTANCE.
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

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function2<Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }

    public final Function2<Composer, Integer, Unit> getLambda10() {
        return lambda10;
    }

    public final Function2<Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    public final Function2<Composer, Integer, Unit> getLambda12() {
        return lambda12;
    }

    public final Function2<Composer, Integer, Unit> getLambda13() {
        return lambda13;
    }

    public final Function2<Composer, Integer, Unit> getLambda14() {
        return lambda14;
    }
}
