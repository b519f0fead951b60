package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

/**
 * Draws a single icon with an empty content description, so the icon is not announced by screen
 * readers.
 */
final /* synthetic */ class TimerWidgetLambda1 extends Lambda implements Function2 {
    public static final TimerWidgetLambda1 INSTANCE = new TimerWidgetLambda1();

    TimerWidgetLambda1() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer composer, int i) {
        // Bits 11 of the flags test whether the caller marked the arguments unchanged; only then
        // may the composer skip this group.
        if ((i & 11) == 2) {
            if (composer.w()) {
                composer.B();
                return;
            }
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-917007018, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-1.<anonymous> (TimerWidgets.kt:133)");
        }
        // Literal 3120 and 4 are the changed and default masks the callee expects; they must stay
        // in step with its parameter list.
        r1_2.b(q0.e_2.a(n0.a_2.c_2.a), "", null, x1_2.b.d(), composer, 3120, 4);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
