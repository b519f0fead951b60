/*
 * Static fields hold the composable lambdas that the button, icon and text contents share. Each
 * field wraps one content singleton through ComposableLambdas.create. It is built once when the
 * class initializes and is read through an instance getter on INSTANCE. Two of them nest others:
 * TextButtonContent fetches lambda2 and IconTextButtonContent fetches lambda5 through these
 * getters while composing, so those reads take place after initialization has finished.
 */
package app.compose.singletons;

import functions.ComposableLambda2;
import functions.ComposableLambda3;

import lambdas.ComposableLambdas;

import lang.Unit;

import layout.ButtonScope;

import runtime.Composer;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each create call is given the same number that its wrapped content passes to
     * traceEventStart, and false as its second argument. The two sides must be kept equal when
     * either is edited.
     */
    public static ComposableLambda2<Composer, Integer, Unit> lambda1 = (ComposableLambda2<Composer, Integer, Unit>) (ComposableLambda2) ComposableLambdas.create(704937425, false, TitleTextContent.INSTANCE);
    public static ComposableLambda2<Composer, Integer, Unit> lambda2 = (ComposableLambda2<Composer, Integer, Unit>) (ComposableLambda2) ComposableLambdas.create(260884466, false, IconContent.INSTANCE);
    /**
     * lambda3 is a text button whose content is lambda2. Because TextButtonContent reads lambda2
     * only when it composes, the order of these field initializers does not matter for that link.
     */
    public static ComposableLambda2<Composer, Integer, Unit> lambda3 = (ComposableLambda2<Composer, Integer, Unit>) (ComposableLambda2) ComposableLambdas.create(-636023978, false, TextButtonContent.INSTANCE);
    public static ComposableLambda2<Composer, Integer, Unit> lambda4 = (ComposableLambda2<Composer, Integer, Unit>) (ComposableLambda2) ComposableLambdas.create(-33979083, false, SubtitleTextContent.INSTANCE);
    public static ComposableLambda2<Composer, Integer, Unit> lambda5 = (ComposableLambda2<Composer, Integer, Unit>) (ComposableLambda2) ComposableLambdas.create(83511593, false, IconButtonContent.INSTANCE);
    /**
     * lambda6 pairs the same way with lambda5, through IconTextButtonContent.
     */
    public static ComposableLambda2<Composer, Integer, Unit> lambda6 = (ComposableLambda2<Composer, Integer, Unit>) (ComposableLambda2) ComposableLambdas.create(1442923405, false, IconTextButtonContent.INSTANCE);
    public static ComposableLambda2<Composer, Integer, Unit> lambda7 = (ComposableLambda2<Composer, Integer, Unit>) (ComposableLambda2) ComposableLambdas.create(187482540, false, HintTextContent.INSTANCE);
    /**
     * Only lambda8 is typed with a button scope ahead of the composer and the flags.
     */
    public static ComposableLambda3<ButtonScope, Composer, Integer, Unit> lambda8 = (ComposableLambda3<ButtonScope, Composer, Integer, Unit>) (ComposableLambda3) ComposableLambdas.create(-1391890393, false, ButtonLabelContent.INSTANCE);

    /**
     * The getters return the current static fields, which are not final, so a reassigned field is
     * seen by every later caller, the nested button contents included.
     */
    public final ComposableLambda2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final ComposableLambda2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final ComposableLambda2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final ComposableLambda2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final ComposableLambda2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final ComposableLambda2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final ComposableLambda2<Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final ComposableLambda3<ButtonScope, Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }
}
