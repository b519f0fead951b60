package orders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import o0.l_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Draws one icon built from a library vector. The 0x30 and 0xc flags leave the later options at
 * their defaults.
 */
final class OrdersTitleLambda extends Lambda implements Function2 {
    public static final OrdersTitleLambda instance = new OrdersTitleLambda();

    OrdersTitleLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // Skips when the flags masked with 0xb equal 2 and the composer's w() allows it, calling
        // B() instead.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        if (s0.p_2.J()) {
            s0.p_2.S(488059536, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-1.<anonymous> (OrdersScreen.kt:73)");
        }
        // A null is passed as the second argument, where the subtitle lambda passes an empty
        // string.
        r1_2.b(l_2.a(n0.a_2.a_3.a), null, null, 0L, composer, 0x30, 0xc);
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
