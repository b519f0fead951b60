/*
 * Holds five composable lambdas for the notes screen as static fields. Each is built once, when
 * the class loads, by wrapping a singleton Lambda with composableLambdaInstance under that
 * lambda's own key. The instance getters return the static fields, so going through INSTANCE or
 * reading a field directly yields the same object. Four take a Composer and change flags;
 * uppercaseButtonText also takes a RowScope receiver.
 */
package app.notes;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NotesScreenComposables {
    public static final NotesScreenComposables INSTANCE = new NotesScreenComposables();

    /**
     * The double cast turns the raw Function2 from composableLambdaInstance into the typed form.
     * Each key here equals the one its lambda passes to traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> iconDescription = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-171607669, false, IconDescriptionLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> noDescriptionIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1243392125, false, NoDescriptionIconLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> actionIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1511588084, false, ActionIconLambda.INSTANCE);

    /**
     * This one is a Function3 because the button text receives a RowScope before the Composer and
     * flags.
     */
    public static Function3<RowScope, Composer, Integer, Unit> uppercaseButtonText = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-811527339, false, UppercaseButtonTextLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> localizedIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1124870343, false, LocalizedIconLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getIconDescription() {
        return iconDescription;
    }

    public final Function2<Composer, Integer, Unit> getNoDescriptionIcon() {
        return noDescriptionIcon;
    }

    public final Function2<Composer, Integer, Unit> getActionIcon() {
        return actionIcon;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getUppercaseButtonText() {
        return uppercaseButtonText;
    }

    public final Function2<Composer, Integer, Unit> getLocalizedIcon() {
        return localizedIcon;
    }
}
