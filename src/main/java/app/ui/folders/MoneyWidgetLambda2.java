package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.theme.material.r1_2;

import m1.x1_2;

import q0.h2_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

final class MoneyWidgetLambda2 extends Lambda implements Function2 {
    public static final MoneyWidgetLambda2 INSTANCE = new MoneyWidgetLambda2();

    MoneyWidgetLambda2() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skips only when (i & 11) == 2 and composer.w() is true, e.g. i = 2 may skip, i = 3 never
        // does.
        if ((i & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                // Trace start and the ComposerKt.R() end run only together, both gated by
                // ComposerKt.J().
                ComposerKt.S(-1429310661, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$MoneyWidgetKt.lambda-2.<anonymous> (MoneyWidget.kt:133)");
            }
            // Same call as MoneyWidgetLambda1 except the icon comes from h2_2.a.
            r1_2.b(h2_2.a(n0.a_2.c_2.a), "", null, x1_2.b.d(), composer, 3120, 4);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
