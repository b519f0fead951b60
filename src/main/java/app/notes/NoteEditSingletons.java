/*
 * Builds one composable wrapper per body class of the note edit screen when the class initializes
 * and returns them through getters. Every field passes a key, false and that body's static
 * instance to composableLambdaInstance, and the key equals the one the body gives traceEventStart;
 * lambda9 and IconButtonLambda9 both use -901229059, for example. Some bodies read entries back
 * while rendering: lambda9, lambda12, lambda15, lambda18 and lambda26 are icon buttons whose
 * content they fetch through getLambda8, getLambda11, getLambda14, getLambda17 and getLambda25.
 * Static fields are set in the order written, starting with instance.
 */
package app.notes;

import a1.ComposableLambdaKt;

import gm.Function2;
import gm.Function3;

import s0.Composer;

import tl.Unit;

import x.RowScope;

/** Holds the composable lambdas of the note edit screen, each created once. */
public final class NoteEditSingletons {
    /**
     * The object through which bodies such as Lambda12Content call the getters; since the lambdas
     * are static, any instance of this class would return the same values.
     */
    public static final NoteEditSingletons instance = new NoteEditSingletons();

    /**
     * Each field casts the factory result to raw Function2 and then to the parameterized type;
     * only the raw cast is checked at runtime, so a result that is not a Function2 would throw
     * ClassCastException while the class initializes. The fields are public and not final, so
     * assigning one elsewhere changes what its getter, and any body reading it, returns from then
     * on. This entry wraps a body that emits nothing.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -1432067163,
        false,
        Lambda1Content.instance);

    /**
     * Filled arrow-back icon with no content description.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        534614471,
        false,
        Lambda2Content.instance);

    /**
     * Rounded share icon tinted with the primary colour from AppColors.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1181530358,
        false,
        Lambda3Content.instance);

    /**
     * Menu icon from the default icon set.
     */
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -1197807858,
        false,
        IconLambda4.INSTANCE);

    /**
     * Grey 18 sp text for the secondary category; lambda10 renders the same content.
     */
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        931033869,
        false,
        TextLambda5.INSTANCE);

    /**
     * Grey 16 sp section title; lambda13 renders the same content.
     */
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -366361674,
        false,
        TextLambda6.INSTANCE);

    /**
     * Filled star icon in the primary colour, with a fixed description and a padding modifier.
     */
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1704062112,
        false,
        IconDescribedLambda7.INSTANCE);

    /**
     * Grey rounded timer icon; lambda9 reads it through getLambda8 as its button content.
     */
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1331855841,
        false,
        IconLambda8.INSTANCE);

    /**
     * Icon button with an empty press handler around lambda8, which is read each time the body
     * runs.
     */
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -901229059,
        false,
        IconButtonLambda9.instance);

    /**
     * Same grey category text as lambda5, under a separate key.
     */
    public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1369833919,
        false,
        Lambda10Content.instance);

    /**
     * Grey open-in-new icon, used by lambda12 as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1205946570,
        false,
        Lambda11Content.instance);

    /**
     * Icon button with an empty press handler around lambda11.
     */
    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -1599961626,
        false,
        Lambda12Content.instance);

    /**
     * Same grey section title as lambda6, under a separate key.
     */
    public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -951826136,
        false,
        Lambda13Content.instance);

    /**
     * Grey outlined info icon, used by lambda15 as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        78570025,
        false,
        Lambda14Content.instance);

    /**
     * Icon button with an empty press handler around lambda14.
     */
    public static Function2<Composer, Integer, Unit> lambda15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1567629125,
        false,
        Lambda15Content.instance);

    /**
     * Text of the lambda16Label resource, with only the string supplied.
     */
    public static Function2<Composer, Integer, Unit> lambda16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -547785658,
        false,
        Lambda16Content.instance);

    /**
     * Grey rounded done icon, used by lambda18 as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -852829989,
        false,
        Lambda17Content.instance);

    /**
     * Icon button with an empty press handler around lambda17.
     */
    public static Function2<Composer, Integer, Unit> lambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        5889015,
        false,
        Lambda18Content.instance);

    /**
     * Text of the lambda19Label resource.
     */
    public static Function2<Composer, Integer, Unit> lambda19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -2133891798,
        false,
        Lambda19Content.instance);

    /**
     * Text of the lambda20Label resource.
     */
    public static Function2<Composer, Integer, Unit> lambda20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1135047207,
        false,
        Lambda20Content.instance);

    /**
     * Text of the lambda21Label resource.
     */
    public static Function2<Composer, Integer, Unit> lambda21 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -2140443248,
        false,
        Lambda21Content.instance);

    /**
     * Text of the lambda22Label resource.
     */
    public static Function2<Composer, Integer, Unit> lambda22 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1353456687,
        false,
        Lambda22Content.instance);

    /**
     * Text of the lambda23Label resource.
     */
    public static Function2<Composer, Integer, Unit> lambda23 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        552389326,
        false,
        Lambda23Content.instance);

    /**
     * Text of the lambda24Label resource.
     */
    public static Function2<Composer, Integer, Unit> lambda24 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -248678035,
        false,
        Lambda24Content.instance);

    /**
     * Grey outlined create icon, used by lambda26 as button content.
     */
    public static Function2<Composer, Integer, Unit> lambda25 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -1048806520,
        false,
        Lambda25Content.instance);

    /**
     * Icon button with an empty press handler around lambda25.
     */
    public static Function2<Composer, Integer, Unit> lambda26 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        440252580,
        false,
        Lambda26Content.instance);

    /**
     * Text of the lambda27Label resource.
     */
    public static Function2<Composer, Integer, Unit> lambda27 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1274331735,
        false,
        Lambda27Content.instance);

    /**
     * Cast to Function3 because this body also takes the RowScope of the button it fills; it
     * writes the buttonLabel resource in white.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda28 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
        1431777292,
        false,
        Lambda28Content.instance);

    /**
     * Emits nothing; lambda30 and lambda31 also emit nothing, each under its own key.
     */
    public static Function2<Composer, Integer, Unit> lambda29 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -2144494560,
        false,
        Lambda29Content.instance);

    public static Function2<Composer, Integer, Unit> lambda30 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -1565728415,
        false,
        Lambda30Content.instance);

    public static Function2<Composer, Integer, Unit> lambda31 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -986962270,
        false,
        Lambda31Content.instance);

    /**
     * Emits nothing, like lambda33 and lambda34 that follow.
     */
    public static Function2<Composer, Integer, Unit> lambda32 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1938881006,
        false,
        Lambda32Content.instance);

    public static Function2<Composer, Integer, Unit> lambda33 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        901764429,
        false,
        Lambda33Content.instance);

    public static Function2<Composer, Integer, Unit> lambda34 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        -135352148,
        false,
        Lambda34Content.instance);

    /**
     * Full note edit screen built from a new Note and the default-locale currency format, with a
     * text handler that ignores its input.
     */
    public static Function2<Composer, Integer, Unit> lambda35 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        1441705098,
        false,
        Lambda35Content.instance);

    /**
     * Each getter returns the static field's value at call time, with no caching, which is how the
     * icon-button bodies pick up their content.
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

    public final Function2<Composer, Integer, Unit> getLambda15() {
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

    public final Function2<Composer, Integer, Unit> getLambda25() {
        return lambda25;
    }

    public final Function2<Composer, Integer, Unit> getLambda26() {
        return lambda26;
    }

    public final Function2<Composer, Integer, Unit> getLambda27() {
        return lambda27;
    }

    /**
     * The only getter typed as Function3, matching lambda28's RowScope receiver.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda28() {
        return lambda28;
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
