/*
 * Holds the shared Compose content lambdas for the estimate editing screen. Each static field
 * wraps a singleton body class through ComposableLambdaKt.composableLambdaInstance, and the
 * instance getters hand those wrappers to callers. Some bodies nest other content and fetch it
 * back through this class's getters while composing: lambda6 wraps lambda5, lambda11 wraps
 * lambda10, lambda13 wraps lambda12, lambda17 wraps lambda16 and lambda20 wraps lambda19. All
 * fields are built once, in declaration order, during class initialisation. Each numeric key
 * equals the one its wrapped body passes to traceEventStart, so a trace event and its group carry
 * the same number.
 */
package app.measurement.edit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Callers reach it through the single instance field. Its getters are instance methods but read
 * static fields, so every caller sees the same wrappers.
 */
public final class EstimateEditComposables {
    /**
     * The nested bodies use this singleton while composing. For example, EstimateEditLambda6 calls
     * instance.getLambda5() to get its button content.
     */
    public static final EstimateEditComposables instance = new EstimateEditComposables();

    /**
     * The result is cast first to the raw Function2 and then to the typed signature, an unchecked
     * narrowing. The wrapped body's invoke must therefore really accept a Composer and a Number.
     * The false argument creates the wrapper untracked.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1456682502, false, EstimateEditLambda1.instance);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1528234925, false, EstimateEditLambda2.instance);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1304286741, false, EstimateEditLambda3.instance);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(933330596, false, EstimateEditLambda4.instance);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(74260550, false, EstimateEditLambda5.instance);

    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1889275234, false, EstimateEditLambda6.instance);

    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(970389988, false, EstimateEditLambda7.instance);

    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1926334626, false, EstimateEditLambda8.instance);

    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(497980187, false, EstimateEditLambda9.instance);

    public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-434613187, false, EstimateEditLambda10.instance);

    public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(37775961, false, EstimateEditLambda11.instance);

    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1360050324, false, EstimateEditLambda12.instance);

    public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1176179504, false, EstimateEditLambda13.instance);

    public static Function2<Composer, Integer, Unit> lambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1009743313, false, EstimateEditLambda14.instance);

    /**
     * This is the only entry typed as Function3. Its body receives a RowScope ahead of the
     * Composer, so it fits only where content taking a RowScope is expected. Its skip check in
     * EstimateEditLambda15 uses mask 81 instead of 11.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda15 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1953838343, false, EstimateEditLambda15.instance);

    public static Function2<Composer, Integer, Unit> lambda16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1514201063, false, EstimateEditLambda16.instance);

    public static Function2<Composer, Integer, Unit> lambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2065087357, false, EstimateEditLambda17.instance);

    public static Function2<Composer, Integer, Unit> lambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(141832028, false, EstimateEditLambda18.instance);

    public static Function2<Composer, Integer, Unit> lambda19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2062134096, false, EstimateEditLambda19.instance);

    public static Function2<Composer, Integer, Unit> lambda20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1489501620, false, EstimateEditLambda20.instance);

    public static Function2<Composer, Integer, Unit> lambda21 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(77067731, false, EstimateEditLambda21.instance);

    public static Function2<Composer, Integer, Unit> lambda22 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2001085774, false, EstimateEditLambda22.instance);

    public static Function2<Composer, Integer, Unit> lambda23 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1017598420, false, EstimateEditLambda23.instance);

    /**
     * lambda24 and lambda25 have no getter in this class. They are reachable only through these
     * public static fields.
     */
    public static Function2<Composer, Integer, Unit> lambda24 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-530568275, false, EstimateEditLambda24.instance);

    public static Function2<Composer, Integer, Unit> lambda25 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(543224467, false, EstimateEditLambda25.instance);

    /**
     * Each getter reads its field on every call, so a reassigned field is seen by the next caller.
     * The getters are listed in string order of their names (1, 10, 11 … 19, 2, 20 …), not numeric
     * order.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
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

    /**
     * This getter returns the row-scoped Function3, not a Function2, so a caller must supply a
     * RowScope when invoking it.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda15() {
        return lambda15;
    }

    public final Function2<Composer, Integer, Unit> getLambda16() {
        return lambda16;
    }

    public final Function2<Composer, Integer, Unit> getLambda17() {
        return lambda17;
    }

    public final Function2<Composer, Integer, Unit> getLambda18() {
        return lambda18;
    }

    public final Function2<Composer, Integer, Unit> getLambda19() {
        return lambda19;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda20() {
        return lambda20;
    }

    public final Function2<Composer, Integer, Unit> getLambda21() {
        return lambda21;
    }

    public final Function2<Composer, Integer, Unit> getLambda22() {
        return lambda22;
    }

    /**
     * getLambda23 is the last getter. The preview-style bodies lambda24 and lambda25 are left to
     * direct field access.
     */
    public final Function2<Composer, Integer, Unit> getLambda23() {
        return lambda23;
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

    public final Function2<Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }
}
