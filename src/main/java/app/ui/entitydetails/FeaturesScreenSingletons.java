package app.ui.entitydetails;

import gm.q_2;

import androidx.compose.runtime.Composer;

import tl.f0_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the single button-content lambda, built once, whose key matches the key its body reports
 * to tracing.
 */
public final class FeaturesScreenSingletons {
    public static final FeaturesScreenSingletons INSTANCE = new FeaturesScreenSingletons();
    public static q_2<RowScope, Composer, Integer, f0_2> featuresLambda1 = (q_2<RowScope, Composer, Integer, f0_2>) (q_2) ComposableLambdaKt.composableLambdaInstance(-1382593198, false,
            FeaturesScreenButtonLambda.INSTANCE);

    public final q_2<RowScope, Composer, Integer, f0_2> getFeaturesLambda1() {
        return featuresLambda1;
    }
}
