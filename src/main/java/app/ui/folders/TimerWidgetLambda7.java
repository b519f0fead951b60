/*
 * Composable body that renders the column content held in TimerWidgetsLambdas.lambda6 inside a
 * Material Surface, skipping when unchanged and tracing the call when enabled.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final /* synthetic */ class TimerWidgetLambda7 extends Lambda implements Function2 {
    public static final TimerWidgetLambda7 INSTANCE = new TimerWidgetLambda7();

    TimerWidgetLambda7() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The flag test lets an unchanged call that may be skipped return before any surface is
     * emitted.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The key matches lambda7's registration; the guarded traceEventEnd below closes this
        // section.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1953285502, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-7.<anonymous> (TimerWidgets.kt:383)");
        }
        // The content is read through the instance getter on each call, so the surface renders
        // whatever lambda6 holds then.
        SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, TimerWidgetsLambdas.instance.getLambda6(), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
