/*
 * Holds the preferences screen's composable pieces as static fields. Each field is created once by
 * wrapping one of the lambda singletons with ComposableLambdaKt.composableLambdaInstance. Each
 * wrapper's key is the same number its lambda passes to traceEventStart. Callers reach the
 * content, icon and top bar pieces through the getters on instance, while dividerLambda has no
 * getter and is read from its field.
 */
package app.preferences2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

public final class PreferencesComposables {

    public static final PreferencesComposables instance = new PreferencesComposables();
    /**
     * The casts through the raw Function2 and Function3 types give the wrapped lambdas their
     * generic signatures.
     */
    public static Function2<Composer, Integer, Unit> screenContentLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(714511596, false, PreferencesContentLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1649136266, false, IconLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> topBarLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-638489193, false, TopBarLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> dividerLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(414738085, false, DividerLambda.INSTANCE);

    public Function2<Composer, Integer, Unit> getScreenContentLambda() {
        return screenContentLambda;
    }

    public Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public Function3<RowScope, Composer, Integer, Unit> getTopBarLambda() {
        return topBarLambda;
    }
}
