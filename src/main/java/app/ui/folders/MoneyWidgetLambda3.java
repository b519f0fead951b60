package app.ui.folders;

import gm.Function2;

import hm.Lambda;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

final class MoneyWidgetLambda3 extends Lambda implements Function2 {
    public static final MoneyWidgetLambda3 INSTANCE = new MoneyWidgetLambda3();

    MoneyWidgetLambda3() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skips only when (i & 11) == 2 and composer.w() is true, e.g. i = 2 may skip, i = 3 never
        // does.
        if ((i & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(-502744746, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$MoneyWidgetKt.lambda-3.<anonymous> (MoneyWidget.kt:151)");
            }
            // The amount 649000.0 and its text "649 000 ₽" are passed separately; changing one
            // does not update the other.
            MoneyWidget.moneyWidget("Финансы", "Всего денег", 649000.0d, "649 000 ₽", false, 0L, null, null, null, composer, 3510, 496);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
