package orders;

import kotlin.jvm.functions.Function2;

import h2.j_2;

import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import m0.a4_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Label content that shows one string resource and nothing else.
 */
final class RetryButtonLabelLambda extends Lambda implements Function2 {
    public static final RetryButtonLabelLambda instance = new RetryButtonLabelLambda();

    RetryButtonLabelLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // Returns after B() when the flags masked with 0xb give 2 and the composer permits
        // skipping.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        // The trace is opened only if J() is true, and the R() at the end must keep the same
        // guard.
        if (s0.p_2.J()) {
            s0.p_2.S(-1215122428, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-7.<anonymous> (OrderEditScreen.kt:236)");
        }
        // The mask 0x1fffe leaves every text argument except the string at its default.
        a4_2.b(j_2.b(k_2.q2, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((m_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
