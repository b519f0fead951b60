package orders;

import kotlin.jvm.functions.Function2;

import h2.j_2;

import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import m0.a4_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Label content rendered from one string resource, with no further input.
 */
final class CancelButtonLabelLambda extends Lambda implements Function2 {
    public static final CancelButtonLabelLambda instance = new CancelButtonLabelLambda();

    CancelButtonLabelLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // This is the skip path. When the flags masked with 0xb equal 2 and w() is true, B() keeps
        // the prior output.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        // Tracing is opened only under J(), and it must close with R() under the same check.
        if (s0.p_2.J()) {
            s0.p_2.S(-1207123454, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-5.<anonymous> (OrderEditScreen.kt:200)");
        }
        // The default mask 0x1fffe leaves all text options except the string itself unset.
        a4_2.b(j_2.b(k_2.J7, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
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
