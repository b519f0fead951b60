package app.ui.folders;

import gm.Function2;

import hm.Lambda;

import m0.i3_2;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

/**
 * Hosts lambda4's column inside a surface, leaving all optional surface arguments at their
 * defaults.
 */
final /* synthetic */ class TimerWidgetLambda5 extends Lambda implements Function2 {
    public static final TimerWidgetLambda5 INSTANCE = new TimerWidgetLambda5();

    TimerWidgetLambda5() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2) {
            if (composer.w()) {
                composer.B();
                return;
            }
        }
        if (ComposerKt.J()) {
            ComposerKt.S(666803197, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-5.<anonymous> (TimerWidgets.kt:352)");
        }
        // Mask 63 leaves the first six parameters at their defaults; 1572864 passes the stable
        // flag for the content.
        i3_2.a(null, null, 0L, 0L, null, 0.0f, TimerWidgetsLambdas.instance.getLambda4(), composer, 1572864, 63);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
