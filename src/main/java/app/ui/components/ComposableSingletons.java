/*
 * Creates the composable lambdas used in this package once, at class initialization, by wrapping
 * each ComponentsLambdaN singleton with ComposableLambdaKt.composableLambdaInstance, and keeps
 * them in public static fields. Callers read them directly or through getters on INSTANCE;
 * ComponentsLambda21, 23 and 25 call getLambda20, getLambda22 and getLambda24 at composition time
 * to pass a column body into a Surface. For every field here, the wrapper key equals the key that
 * the wrapped body passes to traceEventStart. The fields are not final, so assigning one replaces
 * the shared lambda for every later reader.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

// Composable lambdas of Components.kt, created once and shared by all callers.
public final class ComposableSingletons {
    /**
     * Created first in static initialization, before the lambda fields; the getters read only
     * static fields, so calls through INSTANCE see them once class initialization has finished.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The three button labels: lambda1 reads one month, lambda2 three months and lambda3 one year.
     * composableLambdaInstance returns an object that can be called at several arities; the raw
     * Function3 cast selects the three-argument form, and the generic cast is unchecked.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-667352076, false, ComponentsLambda1.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1433808099, false, ComponentsLambda2.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1197638276, false, ComponentsLambda3.INSTANCE);

    /**
     * lambda4 and lambda5 are icon bodies: the history icon with a literal description, and the
     * people icon with a resource description, both tinted by ThemeColors.
     */
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1484481339, false, ComponentsLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1829216962, false, ComponentsLambda5.INSTANCE);

    /**
     * lambda6 to lambda10 take a RowScope receiver; lambda8 to lambda10 are empty bodies.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(747255384, false, ComponentsLambda6.INSTANCE);

    /**
     * Upper-cased, centred, semibold resource label for a text button; like lambda6 it keeps the
     * RowScope receiver type.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda7 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-65356116, false, ComponentsLambda7.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda8 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-125105871, false, ComponentsLambda8.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda9 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2082929311, false, ComponentsLambda9.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda10 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1592551315, false, ComponentsLambda10.INSTANCE);

    /**
     * lambda11 and lambda13 draw the same outlined search icon, and lambda12 the filled back
     * arrow; each has its own key, so they are remembered separately.
     */
    public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1733913413, false, ComponentsLambda11.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1566234066, false, ComponentsLambda12.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(634489487, false, ComponentsLambda13.INSTANCE);

    /**
     * lambda14 shows the dimmedText resource in the grey colour derived in ComponentsLambda14, and
     * lambda15 the outlined check-circle icon.
     */
    public static Function2<Composer, Integer, Unit> lambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-497707258, false, ComponentsLambda14.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1655904621, false, ComponentsLambda15.INSTANCE);

    /**
     * lambda16 and lambda18 have empty bodies; lambda17 and lambda19 both draw the theme-tinted
     * menu icon.
     */
    public static Function2<Composer, Integer, Unit> lambda16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1375418803, false, ComponentsLambda16.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-72328597, false, ComponentsLambda17.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(966240884, false, ComponentsLambda18.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-953278676, false, ComponentsLambda19.INSTANCE);

    /**
     * lambda20, lambda22 and lambda24 build column nodes with headers; lambda21, lambda23 and
     * lambda25 wrap them in a Surface by reading them through the getters below, so replacing one
     * of these fields changes what the matching surface shows.
     */
    public static Function2<Composer, Integer, Unit> lambda20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1230708259, false, ComponentsLambda20.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda21 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-299133217, false, ComponentsLambda21.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda22 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1730861255, false, ComponentsLambda22.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda23 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-83697163, false, ComponentsLambda23.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda24 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-197522193, false, ComponentsLambda24.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda25 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1727363669, false, ComponentsLambda25.INSTANCE);
    /**
     * lambda26 to lambda28 and lambda29 to lambda31 emit the same three list labels in the same
     * order, with a separate key for each field.
     */
    public static Function2<Composer, Integer, Unit> lambda26 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1589444216, false, ComponentsLambda26.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda27 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1873597649, false, ComponentsLambda27.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda28 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(973362800, false, ComponentsLambda28.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda29 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1861539086, false, ComponentsLambda29.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda30 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1537723973, false, ComponentsLambda30.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda31 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(643789062, false, ComponentsLambda31.INSTANCE);

    /**
     * Returns whatever lambda10 currently holds; as with every getter here, reading the public
     * field directly gives the same object.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda10() {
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

    /**
     * Gives the dimmed-text body, whose resource and colour are read only when it is composed, not
     * when it is fetched.
     */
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

    /**
     * ComponentsLambda21 calls this during composition; because the field is read on each call, a
     * reassigned lambda20 is used from the next composition on.
     */
    public final Function2<Composer, Integer, Unit> getLambda20() {
        return lambda20;
    }

    /**
     * Read by ComponentsLambda23 when it composes its Surface.
     */
    public final Function2<Composer, Integer, Unit> getLambda22() {
        return lambda22;
    }

    /**
     * Read by ComponentsLambda25; the returned body composes two DetailedHeader rows in one
     * column.
     */
    public final Function2<Composer, Integer, Unit> getLambda24() {
        return lambda24;
    }

    /**
     * Returns lambda4, the history icon with its literal English description.
     */
    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    /**
     * Returns lambda6, which needs a RowScope receiver and so can only be invoked with one, such
     * as inside a button's content.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    /**
     * Returns lambda8, whose body emits nothing; lambda9 and lambda10 behave the same way.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }
}
