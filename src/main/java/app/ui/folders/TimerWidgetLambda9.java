/*
 * Composable body that wraps the column content held in TimerWidgetsLambdas.lambda8 in a Material
 * Surface, skipping when unchanged and tracing the call when tracing is on.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final /* synthetic */ class TimerWidgetLambda9 extends Lambda implements Function2 {
    public static final TimerWidgetLambda9 INSTANCE = new TimerWidgetLambda9();

    TimerWidgetLambda9() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Unchanged, skippable calls return at the flag test without emitting the surface.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The key is the one lambda9 is registered with; the guarded traceEventEnd below ends this
        // section.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(630147223, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-9.<anonymous> (TimerWidgets.kt:414)");
        }
        // The content is looked up through the instance getter each time, so the surface draws
        // whatever lambda8 holds at that moment.
        SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, TimerWidgetsLambdas.instance.getLambda8(), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
