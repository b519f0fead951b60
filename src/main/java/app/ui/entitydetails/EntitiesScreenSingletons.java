package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared composable lambda per slot, created once when the class loads, so every
 * composition reuses the same instances instead of allocating new ones.
 */
// The screen asks for its icons by role (fabIcon, topBarActions, gridActionIcon, rowActionIcon, addIcon): they are
// entitiesLambda1, 3, 4, 5 and 2 here (their source lines in EntitiesScreen.kt), and EntitiesScreen calls the getters.
public final class EntitiesScreenSingletons {
    public static final EntitiesScreenSingletons INSTANCE = new EntitiesScreenSingletons();
    /**
     * The integer key passed to the wrapper matches the key each lambda reports to tracing, so the
     * two must change together.
     */
    public static Function2<Composer, Integer, Unit> entitiesLambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1991093254, false,
            EntitiesScreenLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> entitiesLambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1347220525, false,
            EntitiesScreenLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> entitiesLambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1905757689, false,
            EntitiesScreenLambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> entitiesLambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-472288665, false,
            EntitiesScreenLambda4.INSTANCE);
    public static Function2<Composer, Integer, Unit> entitiesLambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1553656439, false,
            EntitiesScreenLambda5.INSTANCE);

    /**
     * The getters return the static fields unchanged; reassigning a field affects every caller.
     */
    public final Function2<Composer, Integer, Unit> getEntitiesLambda1() {
        return entitiesLambda1;
    }

    public final Function2<Composer, Integer, Unit> getEntitiesLambda2() {
        return entitiesLambda2;
    }

    public final Function2<Composer, Integer, Unit> getEntitiesLambda3() {
        return entitiesLambda3;
    }

    public final Function2<Composer, Integer, Unit> getEntitiesLambda4() {
        return entitiesLambda4;
    }

    public final Function2<Composer, Integer, Unit> getEntitiesLambda5() {
        return entitiesLambda5;
    }
}
