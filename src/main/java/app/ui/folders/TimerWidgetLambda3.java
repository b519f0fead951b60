/*
 * Composable body that wraps the column content held in TimerWidgetsLambdas.lambda2 in a Material
 * Surface, skipping when unchanged and bracketing the call in an optional trace section.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final /* synthetic */ class TimerWidgetLambda3 extends Lambda implements Function2 {
    public static final TimerWidgetLambda3 INSTANCE = new TimerWidgetLambda3();

    TimerWidgetLambda3() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The flag test below lets an unchanged, skippable call return without drawing the surface.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The trace key equals the key lambda3 is registered under, and traceEventEnd below closes
        // the same section.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(421143489, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-3.<anonymous> (TimerWidgets.kt:321)");
        }
        // Reads the content through the shared instance getter on each invocation, so the surface
        // renders whatever lambda2 holds at that moment.
        SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, TimerWidgetsLambdas.instance.getLambda2(), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
