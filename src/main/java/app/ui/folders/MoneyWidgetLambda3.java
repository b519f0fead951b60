/*
 * Calls MoneyWidget.moneyWidget once with fixed literal arguments. This is the content that
 * MoneyWidgetLambda4 puts inside a Surface, which it reads through
 * MoneyWidgetComposables.getLambda3.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class MoneyWidgetLambda3 extends Lambda implements Function2 {
    public static final MoneyWidgetLambda3 INSTANCE = new MoneyWidgetLambda3();

    MoneyWidgetLambda3() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skips only when (i & 11) == 2 and composer.getSkipping() is true, e.g. i = 2 may skip, i = 3 never
        // does.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart and traceEventEnd both sit behind isTraceInProgress, so with tracing
            // off only the moneyWidget call runs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-502744746, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$MoneyWidgetKt.lambda-3.<anonymous> (MoneyWidget.kt:151)");
            }
            // The amount is passed twice, as the double 649000.0 and as the preformatted text "649
            // 000 ₽", so changing one does not update the other.
            MoneyWidget.moneyWidget("Финансы", "Всего денег", 649000.0d, "649 000 ₽", false, 0L, null, null, null, composer, 3510, 496);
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
