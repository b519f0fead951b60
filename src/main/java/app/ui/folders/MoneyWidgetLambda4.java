/*
 * Wraps the money widget content in a Material Surface. Once past the skip check, render calls
 * SurfaceKt.Surface with its leading parameters null or zero and MoneyWidgetComposables lambda3 as
 * content. invoke adapts the untyped Function2 arguments to render.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class MoneyWidgetLambda4 extends Lambda implements Function2 {
    public static final MoneyWidgetLambda4 INSTANCE = new MoneyWidgetLambda4();

    MoneyWidgetLambda4() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skips only when (i & 11) == 2 and composer.getSkipping() is true, e.g. i = 2 may skip, i = 3 never
        // does.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-811312102, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$MoneyWidgetKt.lambda-4.<anonymous> (MoneyWidget.kt:150)");
            }
            // getLambda3 is read on every render that is not skipped, so the Surface gets whatever
            // lambda3 holds at that moment; the chain runs Surface, then lambda3, then
            // moneyWidget.
            SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, MoneyWidgetComposables.INSTANCE.getLambda3(), composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
