package app.compose.singletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import q0.d0_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Composable lambda for HistoryScreen
 */
final class HistoryLambda1 extends Lambda implements Function2 {
    public static final HistoryLambda1 instance = new HistoryLambda1();

    HistoryLambda1() {
        super(2);
    }

    /**
     * Skips when the 0xb mask of the changed flags equals 2 and the composer allows skipping;
     * otherwise draws an icon, with trace calls only while tracing is on.
     */
    public final void renderContent(m_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.w()) {
            composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(-1476014091, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$HistoryScreenKt.lambda-1.<anonymous> (HistoryScreen.kt:68)");
            }

            // Empty content description; the trailing 48 and 12 are the changed and default flags.
            r1_2.b(d0_2.a(n0.a_2.c_2.a), "", null, 0L, composer, 48, 12);

            if (s0.p_2.J()) {
                s0.p_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
