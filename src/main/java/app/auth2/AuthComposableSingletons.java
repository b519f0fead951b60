/*
 * Builds one shared Compose wrapper for each authentication UI body and exposes it for reuse. Each
 * field is set once during class initialization by passing three things to
 * ComposableLambdaKt.composableLambdaInstance: a fixed key, a false flag and the body's singleton
 * INSTANCE. Each key equals the number the matching body passes to traceEventStart. Two-argument
 * fields hold bodies that take a composer and a change mask, and three-argument fields add a
 * RowScope receiver. Callers read the fields through getters on INSTANCE; AuthLambda16,
 * AuthLambda18 and AuthLambda20 do so to nest lambda15, lambda17 and lambda19 inside a Surface.
 */
package app.auth2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Shared instances of the composable lambdas declared in AuthComponents.kt. */
public final class AuthComposableSingletons {
    /**
     * Initialized first, because static initializers run in source order; the getters are instance
     * methods, so every caller goes through this object.
     */
    public static final AuthComposableSingletons INSTANCE = new AuthComposableSingletons();

    /**
     * The cast to raw Function2 is checked at run time, but the generic parameters are not, so a
     * body whose invoke expects other argument types fails only when called. Key 1736210643 is the
     * same one AuthLambda1 traces with.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1736210643, false, AuthLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1352085764, false, AuthLambda2.INSTANCE);

    /**
     * Three-argument lambdas take a RowScope receiver, the composer and a change mask. Two-argument
     * lambdas take only the composer and the mask.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1593856835, false, AuthLambda3.INSTANCE);

    /**
     * lambda4 and lambda5 hold RowScope bodies that pass an upper-cased label to
     * AuthComponentsKt.ButtonText.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda4 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1510715376, false, AuthLambda4.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda5 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(793234169, false, AuthLambda5.INSTANCE);

    /**
     * lambda6 draws the same authTitle resource as lambda1, and lambda8 the same authMessage
     * resource as lambda2, each under its own key.
     */
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(378949970, false, AuthLambda6.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1555739155, false, AuthLambda7.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1303994679, false, AuthLambda8.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda9 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1755475032, false, AuthLambda9.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda10 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1239920075, false, AuthLambda10.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda11 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1860780256, false, AuthLambda11.INSTANCE);

    /**
     * lambda12 draws authDescription; lambda9 and lambda13 are centered Button labels like
     * lambda3, and lambda10, lambda11 and lambda14 are further ButtonText bodies.
     */
    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1447226376, false, AuthLambda12.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda13 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(508279902, false, AuthLambda13.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda14 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1820760929, false, AuthLambda14.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-747595074, false, AuthLambda15.INSTANCE);

    /**
     * lambda16, lambda18 and lambda20 look up lambda15, lambda17 and lambda19 through the getters
     * each time their bodies run, so they see whatever those non-final fields hold at that moment.
     */
    public static Function2<Composer, Integer, Unit> lambda16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(299017346, false, AuthLambda16.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-96479384, false, AuthLambda17.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1516518364, false, AuthLambda18.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(626583523, false, AuthLambda19.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(714444455, false, AuthLambda20.INSTANCE);

    /**
     * Returns the static field as it stands when called; nothing here caches a copy.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda10() {
        return lambda10;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    public final Function2<Composer, Integer, Unit> getLambda12() {
        return lambda12;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda13() {
        return lambda13;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda14() {
        return lambda14;
    }

    /**
     * Read by AuthLambda16 as the content of its Surface.
     */
    public final Function2<Composer, Integer, Unit> getLambda15() {
        return lambda15;
    }

    /**
     * Read by AuthLambda18 as the content of its Surface.
     */
    public final Function2<Composer, Integer, Unit> getLambda17() {
        return lambda17;
    }

    /**
     * Read by AuthLambda20 as the content of its Surface.
     */
    public final Function2<Composer, Integer, Unit> getLambda19() {
        return lambda19;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda5() {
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
