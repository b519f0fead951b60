package app.compose.singletons;

import app.ui.compose.MainComposeActivityKt;

import gm.q_2;

import hm.t_2;
import hm.u_2;

import s0.m_2;
import s0.p_2;

import tl.f0_2;

import x.w0_2;

/**
 * Composable lambda for CallRecordsScreen
 */
final class CallRecordsLambda1 extends u_2 implements q_2 {
    public static final CallRecordsLambda1 instance = new CallRecordsLambda1();

    CallRecordsLambda1() {
        super(3);
    }


    /**
     * When the changed flags show no input changed and the composer allows skipping, the body is
     * skipped; otherwise it emits the pages content, wrapped in trace start and end calls only
     * while tracing is on.
     */
    public final void renderCallRecords(w0_2 $this$CallRecordsWithPagesScreen, m_2 composer, int changed) {
        t_2.h($this$CallRecordsWithPagesScreen, "$this$CallRecordsWithPagesScreen");
        if ((changed & 0x51) == 16 && composer.w()) {
            composer.B();

        } else {
            if (p_2.J()) {
                p_2.S(81064535, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-1.<anonymous> (CallRecordsScreen.kt:277)");
            }

            MainComposeActivityKt.PagesScreenContent(composer, 0);

            if (p_2.J()) {
                p_2.R();
            }
        }

    }


    @Override
    public Object j(Object p1, Object p2, Object p3) {
        // Unpacks the three generic arguments in order: receiver, composer, then changed flags as
        // a number.
        renderCallRecords((w0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return f0_2.a;
    }
}
