/*
 * Keeps one composable wrapper around FeaturesScreenButtonLambda, created when the class loads,
 * under the key that lambda traces with.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FeaturesScreenSingletons {
    public static final FeaturesScreenSingletons INSTANCE = new FeaturesScreenSingletons();
    public static Function3<RowScope, Composer, Integer, Unit> featuresLambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1382593198, false,
            FeaturesScreenButtonLambda.INSTANCE);

    /**
     * Returns the static field, so every call gets the object created at class load unless the
     * field is reassigned.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getFeaturesLambda1() {
        return featuresLambda1;
    }
}
