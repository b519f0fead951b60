package app.ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import q0.y_2;

import s0.m_2;

import kotlin.Unit;

final class MainScreenFirstLambda extends Lambda implements Function2 {
    public static final MainScreenFirstLambda INSTANCE = new MainScreenFirstLambda();
    MainScreenFirstLambda() {
        super(2);
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        drawIcon((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
    public final void drawIcon (m_2 $composer, int $changed) {
        // When the changed bits say the inputs are unchanged (value 2) and the composer allows
        // skipping, the icon is not redrawn and the group is skipped instead.
        if (($changed & 11) != 2 || !$composer.w()) {
            // Tracing start/end calls run only when s0.p_2.J() reports tracing on, and must stay
            // paired.
            if (s0.p_2.J()) {
                s0.p_2.S(-389500944, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainScreenKt.lambda-1.<anonymous> (MainScreen.kt:174)");
            }
            r1_2.b(y_2.a(n0.a_2.c_2.a), "", null, x1_2.b.d(), $composer, 3120, 4);
            if (s0.p_2.J()) {
                s0.p_2.R();
                return;
            }
            return;
        }
        $composer.B();
    }
}
