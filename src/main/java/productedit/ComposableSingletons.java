/*
 * Holds the product create/edit screen's reusable composable pieces as static wrapped lambdas,
 * each built once from a stateless singleton and a fixed key. The icon pieces 1, 4 and 6 become
 * the content of the icon buttons in 2, 5 and 7, which read them back through the instance
 * getters. Pieces 3, 8 and 9 show text labels, and 10 renders the whole screen filled with one
 * sample price view.
 */
package productedit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

/**
 * 可组合单例类
 */
public final class ComposableSingletons {
    /**
     * The getters are instance methods, so callers reach the lambdas through this singleton.
     */
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * Each key equals the first traceEventStart argument inside the wrapped lambda, here
     * -1056476079 in Lambda1.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1056476079, false, Lambda1.instance);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2113198155, false, Lambda2.instance);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(884368788, false, Lambda3.instance);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2121639544, false, Lambda4.instance);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2) ComposableLambdaKt.composableLambdaInstance(275694572, false, Lambda5.instance);
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2) ComposableLambdaKt.composableLambdaInstance(-568552183, false, Lambda6.instance);
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2) ComposableLambdaKt.composableLambdaInstance(1828781933, false, Lambda7.instance);
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2) ComposableLambdaKt.composableLambdaInstance(567558540, false, Lambda8.instance);
    /**
     * The only three-argument piece: it takes a RowScope before the composer and change flags.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda9 = (Function3) ComposableLambdaKt.composableLambdaInstance(260966534, false, Lambda9.instance);
    /**
     * Wraps the full-screen sample rendering in Lambda10.
     */
    public static Function2<Composer, Integer, Unit> lambda10 = (Function2) ComposableLambdaKt.composableLambdaInstance(1944424664, false, Lambda10.instance);

    /**
     * Each getter returns the static field as currently set; the fields are not final.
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

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }
}
