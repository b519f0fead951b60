package app.compose.singletons;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

/**
 * Each lambda is built once at class load and shared, so recomposition gets the same instance
 * every time.
 */
public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The number passed to create must match the one each content method passes to
     * traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(704937425, false, TitleTextContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(260884466, false, IconContent.INSTANCE);
    /**
     * Its content reads lambda2 through INSTANCE, so lambda2 must be assigned before this one is
     * first invoked.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-636023978, false, TextButtonContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-33979083, false, SubtitleTextContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(83511593, false, IconButtonContent.INSTANCE);
    /**
     * Its content reads lambda5, which is assigned before it.
     */
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1442923405, false, IconTextButtonContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(187482540, false, HintTextContent.INSTANCE);
    /**
     * Unlike the others it takes a RowScope receiver, so it has three parameters.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda8 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1391890393, false, ButtonLabelContent.INSTANCE);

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

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }
}
