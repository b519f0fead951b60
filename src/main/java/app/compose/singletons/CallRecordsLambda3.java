package app.compose.singletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import q0.k1_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Composable lambda for CallRecordsScreen
 */
final class CallRecordsLambda3 extends Lambda implements Function2 {
    public static final CallRecordsLambda3 instance = new CallRecordsLambda3();

    CallRecordsLambda3() {
        super(2);
    }

    /**
     * Two-argument lambdas use the mask 0xb compared with 2 for their skip test, unlike the 0x51
     * mask used with a receiver.
     */
    public final void renderContent(m_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.w()) {
            composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(-2113466654, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-3.<anonymous> (CallRecordsScreen.kt:362)");
            }

            // Draws an icon with an empty description and default modifier and tint; the last two
            // numbers are the changed and default flags passed to that call.
            r1_2.b(k1_2.a(n0.a_2.c_2.a), "", null, 0L, composer, 48, 12);

            if (s0.p_2.J()) {
                s0.p_2.R();
            }
        }
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be the composer and the second a boxed int.
        renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


}
