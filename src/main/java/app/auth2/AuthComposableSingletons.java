package app.auth2;

import gm.p_2;
import gm.q_2;
import androidx.compose.runtime.Composer;
import tl.f0_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Shared instances of the composable lambdas declared in AuthComponents.kt. */
public final class AuthComposableSingletons {
    /**
     * Single holder instance; the lambdas themselves are static fields, so the getters below read
     * shared state.
     */
    public static final AuthComposableSingletons INSTANCE = new AuthComposableSingletons();

    /**
     * Each field wraps one lambda class with a fixed integer key, passed again to the trace call
     * inside that lambda's body. The two must stay equal when either is edited.
     */
    public static p_2<Composer, Integer, f0_2> lambda1 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(1736210643, false, AuthLambda1.INSTANCE);

    public static p_2<Composer, Integer, f0_2> lambda2 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-1352085764, false, AuthLambda2.INSTANCE);

    /**
     * Three-argument lambdas take a RowScope receiver, the composer and a change mask. Two-argument
     * lambdas take only the composer and the mask.
     */
    public static q_2<RowScope, Composer, Integer, f0_2> lambda3 = (q_2<RowScope, Composer, Integer, f0_2>) (q_2) ComposableLambdaKt.composableLambdaInstance(-1593856835, false, AuthLambda3.INSTANCE);

    public static q_2<RowScope, Composer, Integer, f0_2> lambda4 = (q_2<RowScope, Composer, Integer, f0_2>) (q_2) ComposableLambdaKt.composableLambdaInstance(-1510715376, false, AuthLambda4.INSTANCE);

    public static q_2<RowScope, Composer, Integer, f0_2> lambda5 = (q_2<RowScope, Composer, Integer, f0_2>) (q_2) ComposableLambdaKt.composableLambdaInstance(793234169, false, AuthLambda5.INSTANCE);

    public static p_2<Composer, Integer, f0_2> lambda6 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(378949970, false, AuthLambda6.INSTANCE);

    public static p_2<Composer, Integer, f0_2> lambda7 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-1555739155, false, AuthLambda7.INSTANCE);

    public static p_2<Composer, Integer, f0_2> lambda8 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-1303994679, false, AuthLambda8.INSTANCE);

    public static q_2<RowScope, Composer, Integer, f0_2> lambda9 = (q_2<RowScope, Composer, Integer, f0_2>) (q_2) ComposableLambdaKt.composableLambdaInstance(-1755475032, false, AuthLambda9.INSTANCE);

    public static q_2<RowScope, Composer, Integer, f0_2> lambda10 = (q_2<RowScope, Composer, Integer, f0_2>) (q_2) ComposableLambdaKt.composableLambdaInstance(-1239920075, false, AuthLambda10.INSTANCE);

    public static q_2<RowScope, Composer, Integer, f0_2> lambda11 = (q_2<RowScope, Composer, Integer, f0_2>) (q_2) ComposableLambdaKt.composableLambdaInstance(-1860780256, false, AuthLambda11.INSTANCE);

    public static p_2<Composer, Integer, f0_2> lambda12 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(1447226376, false, AuthLambda12.INSTANCE);

    public static q_2<RowScope, Composer, Integer, f0_2> lambda13 = (q_2<RowScope, Composer, Integer, f0_2>) (q_2) ComposableLambdaKt.composableLambdaInstance(508279902, false, AuthLambda13.INSTANCE);

    public static q_2<RowScope, Composer, Integer, f0_2> lambda14 = (q_2<RowScope, Composer, Integer, f0_2>) (q_2) ComposableLambdaKt.composableLambdaInstance(1820760929, false, AuthLambda14.INSTANCE);

    public static p_2<Composer, Integer, f0_2> lambda15 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-747595074, false, AuthLambda15.INSTANCE);

    /**
     * Lambda16 reads lambda15 through getLambda15 on INSTANCE, so lambda15 has to be initialised
     * first. Static fields initialise in textual order, so moving this line above lambda15 would
     * hand Lambda16 a null.
     */
    public static p_2<Composer, Integer, f0_2> lambda16 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(299017346, false, AuthLambda16.INSTANCE);

    public static p_2<Composer, Integer, f0_2> lambda17 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-96479384, false, AuthLambda17.INSTANCE);

    /**
     * Lambda18 draws lambda17 and depends on the same declaration order as the pair above.
     */
    public static p_2<Composer, Integer, f0_2> lambda18 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-1516518364, false, AuthLambda18.INSTANCE);

    public static p_2<Composer, Integer, f0_2> lambda19 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(626583523, false, AuthLambda19.INSTANCE);

    /**
     * Lambda20 draws lambda19, so lambda19 has to stay declared above it.
     */
    public static p_2<Composer, Integer, f0_2> lambda20 = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(714444455, false, AuthLambda20.INSTANCE);

    public final p_2<Composer, Integer, f0_2> getLambda1() {
        return lambda1;
    }

    public final q_2<RowScope, Composer, Integer, f0_2> getLambda10() {
        return lambda10;
    }

    public final q_2<RowScope, Composer, Integer, f0_2> getLambda11() {
        return lambda11;
    }

    public final p_2<Composer, Integer, f0_2> getLambda12() {
        return lambda12;
    }

    public final q_2<RowScope, Composer, Integer, f0_2> getLambda13() {
        return lambda13;
    }

    public final q_2<RowScope, Composer, Integer, f0_2> getLambda14() {
        return lambda14;
    }

    public final p_2<Composer, Integer, f0_2> getLambda15() {
        return lambda15;
    }

    public final p_2<Composer, Integer, f0_2> getLambda17() {
        return lambda17;
    }

    public final p_2<Composer, Integer, f0_2> getLambda19() {
        return lambda19;
    }

    public final p_2<Composer, Integer, f0_2> getLambda2() {
        return lambda2;
    }

    public final q_2<RowScope, Composer, Integer, f0_2> getLambda3() {
        return lambda3;
    }

    public final q_2<RowScope, Composer, Integer, f0_2> getLambda4() {
        return lambda4;
    }

    public final q_2<RowScope, Composer, Integer, f0_2> getLambda5() {
        return lambda5;
    }

    public final p_2<Composer, Integer, f0_2> getLambda6() {
        return lambda6;
    }

    public final p_2<Composer, Integer, f0_2> getLambda7() {
        return lambda7;
    }

    public final p_2<Composer, Integer, f0_2> getLambda8() {
        return lambda8;
    }

    public final q_2<RowScope, Composer, Integer, f0_2> getLambda9() {
        return lambda9;
    }
}
