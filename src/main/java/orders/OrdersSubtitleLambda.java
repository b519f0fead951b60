package orders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Draws one icon taken from the library's vector set.
 */
final class OrdersSubtitleLambda extends Lambda implements Function2 {
    public static final OrdersSubtitleLambda instance = new OrdersSubtitleLambda();

    OrdersSubtitleLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // Returns early through B() when the change flags and w() both allow skipping.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        if (s0.p_2.J()) {
            s0.p_2.S(-1147235084, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-2.<anonymous> (OrdersScreen.kt:92)");
        }
        // Passes an empty string as the second argument, where the title lambda passes null.
        r1_2.b(o0.b_2.a(n0.a_2.a_3.a), "", null, 0L, composer, 0x30, 0xc);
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
