/*
 * Builds the people screen's three composable lambdas once, when the class loads, and hands them
 * out through getters on INSTANCE. Each field wraps a PeopleLambdaN.INSTANCE with
 * composableLambdaInstance, using that block's trace key and false as the tracked flag.
 */
package app.compose.people;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas of the people screen, created once and shared.
public final class PeopleScreenSingletons {
    public static final PeopleScreenSingletons INSTANCE = new PeopleScreenSingletons();
    /**
     * Takes a RowScope receiver as well as the composer and flags, unlike the other two.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1569629373, false, PeopleLambda1.INSTANCE);
    /**
     * lambda2 and lambda3 draw identical icons but carry different keys, 1108042501 and
     * -1360141047.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1108042501, false, PeopleLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1360141047, false, PeopleLambda3.INSTANCE);

    /**
     * Typed as Function3 so that callers supply the RowScope receiver that PeopleLambda1
     * null-checks.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getPeopleLambda1() {
        return lambda1;
    }


    public final Function2<Composer, Integer, Unit> getPeopleLambda2() {
        return lambda2;
    }


    public final Function2<Composer, Integer, Unit> getPeopleLambda3() {
        return lambda3;
    }
}
