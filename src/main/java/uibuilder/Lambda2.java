/*
 * Composable body that draws a Material Surface in the current theme's background color and puts
 * the lambda1 wrapper, and through it buildBody, inside it.
 */
package uibuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class Lambda2 extends Lambda implements Function2 {
    public static final Lambda2 instance = new Lambda2();

    Lambda2() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // When the masked flags equal 2 and the composer allows skipping, the previous Surface
        // stays as it is.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1243159110, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-2.<anonymous> (UiBuilderActivity.kt:42)");
            }
            // The color is read from MaterialTheme through this composer, so it follows the active
            // theme. The content is the shared lambda1 wrapper rather than a new lambda, so the
            // Surface gets the same instance on every recomposition.
            SurfaceKt.Surface(null, null, MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getBackground(), 0L, null, 0.0F, UiBuilderActivitySingletons.instance.getLambda1(), $composer, 1572864, 59);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
