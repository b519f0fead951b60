package app.compose.singletons;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q_2;

import f1.j_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import q0.z1_2;

import s0.m_2;

import kotlin.Unit;

import z2.i_2;

/**
 * Composable lambda for CallRecordsScreen
 */
final class CallRecordsLambda4 extends Lambda implements Function2 {
    public static final CallRecordsLambda4 instance = new CallRecordsLambda4();

    CallRecordsLambda4() {
        super(2);
    }

    /**
     * This variant returns early on skip, so the trace calls below run only when content is
     * emitted.
     */
    public final void renderContentWithPadding(m_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.w()) {
            composer.B();
            return;
        }


        if (s0.p_2.J()) {
            s0.p_2.S(-617344363, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-4.<anonymous> (CallRecordsScreen.kt:474)");
        }

        // Start padding of 0 with the other sides defaulted, then a fixed size of 32.
        j_2 modifier = q_2.r(n_2.m(j_2.a_5, i_2.k(0), 0.0F, 0.0F, 0.0F, 14, null), i_2.k(32));



        // Unlike the icon in lambda 3, this one gets an explicit modifier and colour, which is why
        // its flag value is 3504 rather than 48.
        r1_2.b(z1_2.a(n0.a_2.c_2.a), "", modifier, x1_2.b.d(), composer, 3504, 0);


        if (s0.p_2.J()) {
            s0.p_2.R();
        }

    }


    @Override
    public Object invoke(Object p1, Object p2) {
        renderContentWithPadding((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

}
