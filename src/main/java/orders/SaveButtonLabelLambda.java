package orders;

import kotlin.jvm.functions.Function2;

import h2.j_2;

import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import m0.a4_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Label content drawn as one resource string. It takes nothing but the composer and flags.
 */
final class SaveButtonLabelLambda extends Lambda implements Function2 {
    public static final SaveButtonLabelLambda instance = new SaveButtonLabelLambda();

    SaveButtonLabelLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // If the flags masked with 0xb equal 2 and w() allows it, B() skips and the method returns
        // early.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        // The trace section opens only when J() is true, and it closes under the same test below.
        if (s0.p_2.J()) {
            s0.p_2.S(944359681, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-4.<anonymous> (OrderEditScreen.kt:181)");
        }
        // 0x1fffe tells the text call to use defaults for all parameters after the string.
        a4_2.b(j_2.b(k_2.e9, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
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
