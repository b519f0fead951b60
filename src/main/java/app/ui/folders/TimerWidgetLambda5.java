/*
 * Composable body that places the column content held in TimerWidgetsLambdas.lambda4 inside a
 * Material Surface, skipping when unchanged and tracing the call when tracing is on.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final /* synthetic */ class TimerWidgetLambda5 extends Lambda implements Function2 {
    public static final TimerWidgetLambda5 INSTANCE = new TimerWidgetLambda5();

    TimerWidgetLambda5() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * An unchanged, skippable call returns at the flag test without emitting the surface.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Uses the same key lambda5 is registered with; the guarded traceEventEnd below closes
        // this section.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(666803197, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-5.<anonymous> (TimerWidgets.kt:352)");
        }
        // The content is fetched through the instance getter on every call, so the surface shows
        // whatever lambda4 currently holds.
        SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, TimerWidgetsLambdas.instance.getLambda4(), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
