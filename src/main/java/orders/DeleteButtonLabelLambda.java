package orders;

import kotlin.jvm.functions.Function2;

import h2.j_2;

import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import m0.a4_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Label content drawn from a single string resource. It has no other inputs.
 */
final class DeleteButtonLabelLambda extends Lambda implements Function2 {
    public static final DeleteButtonLabelLambda instance = new DeleteButtonLabelLambda();

    DeleteButtonLabelLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // The flags masked with 0xb equal to 2, together with w(), allow B() to skip this body
        // entirely.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        // The trace start is guarded by J(). The key here equals the one used where this lambda is
        // wrapped.
        if (s0.p_2.J()) {
            s0.p_2.S(936360707, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-6.<anonymous> (OrderEditScreen.kt:218)");
        }
        // 0x1fffe marks every parameter after the text as defaulted.
        a4_2.b(j_2.b(k_2.p2, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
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
