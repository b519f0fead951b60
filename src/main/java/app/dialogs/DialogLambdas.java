/*
 * Collects the twenty dialog text blocks as composable lambdas: each static field wraps one
 * DialogLambdaN singleton with ComposableLambdaKt.composableLambdaInstance under a fixed key, and
 * the getters on the shared instance return those fields. Function3 fields take a RowScope and
 * draw button labels; Function2 fields take only a composer and mask and draw titles and messages.
 * Every key equals the one its block passes to traceEventStart, so a trace event and its wrapper
 * line up. The fields are built once when the class initialises, before any getter can run.
 */
package app.dialogs;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

public final class DialogLambdas {

    /**
     * Receiver for the getters; the fields are static, so the getters return the same values
     * whichever object they are called on.
     */
    public static final DialogLambdas instance = new DialogLambdas();

    /**
     * False for tracked leaves the wrapper untracked; the casts through the raw Function3 narrow
     * the library's return type to the generic one without a check. This field wraps the
     * firstDialogButton label.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-803908533, false, DialogLambda1.instance);
    /**
     * Two-argument lambdas take no RowScope, so they can only fill a slot that supplies a
     * Composer and a change mask.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1243479896, false, DialogLambda2.instance);
    /**
     * Second dialog's button label; key 1645790951 is DialogLambda3's trace key.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1645790951, false, DialogLambda3.instance);

    /**
     * lambda4 and lambda5 hold the second dialog's title and its HTML-stripped message.
     */
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-813004435, false, DialogLambda4.instance);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1330479726, false, DialogLambda5.instance);
    /**
     * lambda6 and lambda7 are the third dialog's two upper-cased, semi-bold button labels.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(826643118, false, DialogLambda6.instance);
    public static Function3<RowScope, Composer, Integer, Unit> lambda7 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(916703408, false, DialogLambda7.instance);

    /**
     * lambda8 draws the third dialog's 20 sp bold title and lambda9 its HTML-stripped message.
     */
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1386815796, false, DialogLambda8.instance);
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-715637707, false, DialogLambda9.instance);

    /**
     * Confirm and dismiss labels; DialogLambda13 and DialogLambda15 draw the same confirm text and
     * DialogLambda16 the same dismiss text under their own keys.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda10 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(533489401, false, DialogLambda10.instance);
    public static Function3<RowScope, Composer, Integer, Unit> lambda11 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1539505482, false, DialogLambda11.instance);

    /**
     * lambda12 draws the fourthDialogMessage text at 16 sp after stripping HTML.
     */
    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1154661019, false, DialogLambda12.instance);
    /**
     * lambda13 repeats the confirm label and lambda14 shows fifthDialogButton.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda13 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-777932780, false, DialogLambda13.instance);
    public static Function3<RowScope, Composer, Integer, Unit> lambda14 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1216880283, false, DialogLambda14.instance);

    /**
     * Another confirm and dismiss pair, identical in output to lambda10 and lambda11.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda15 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-953313336, false, DialogLambda15.instance);
    public static Function3<RowScope, Composer, Integer, Unit> lambda16 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(371018775, false, DialogLambda16.instance);

    /**
     * lambda17 is the 20 sp bold sixthDialogTitle and lambda18 the 16 sp sixthDialogMessage.
     */
    public static Function2<Composer, Integer, Unit> lambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-35195493, false, DialogLambda17.instance);
    public static Function2<Composer, Integer, Unit> lambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-739058468, false, DialogLambda18.instance);

    /**
     * The seventh dialog's first and second button labels, both upper-cased and semi-bold.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda19 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1684421187, false, DialogLambda19.instance);
    public static Function3<RowScope, Composer, Integer, Unit> lambda20 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1212081541, false, DialogLambda20.instance);

    /**
     * Each getter reads its static field when called, so it returns whatever the field holds then;
     * getLambdaN always returns lambdaN.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda3() {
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

    public final Function3<RowScope, Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function2<Composer, Integer, Unit> getLambda9() {
        return lambda9;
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

    public final Function3<RowScope, Composer, Integer, Unit> getLambda15() {
        return lambda15;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda16() {
        return lambda16;
    }

    public final Function2<Composer, Integer, Unit> getLambda17() {
        return lambda17;
    }

    public final Function2<Composer, Integer, Unit> getLambda18() {
        return lambda18;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda19() {
        return lambda19;
    }

    /**
     * The last getter; its block is the seventh dialog's second button label.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda20() {
        return lambda20;
    }
}
