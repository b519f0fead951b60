package orders;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import gm.p_2;

import hm.u_2;

import s0.m_2;

import tl.f0_2;

/**
 * Renders the orders screen with sample orders and otherwise default arguments.
 */
final class OrdersContentLambda extends u_2 implements p_2 {
    public static final OrdersContentLambda instance = new OrdersContentLambda();

    OrdersContentLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // When the flags masked with 0xb give 2 and w() agrees, B() skips the body.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        if (s0.p_2.J()) {
            s0.p_2.S(-732883354, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-3.<anonymous> (OrdersScreen.kt:242)");
        }
        Context context = (Context) composer.T(AndroidCompositionLocals_androidKt.g());
        // Only the orders list and the composer are supplied. 0x1fc marks the remaining parameters
        // as defaulted.
        OrdersScreenKt.OrdersScreen(null, OrdersScreenKt.fakeOrders(composer, 0), false, null, null, false, null, null, false, composer, 70, 0x1fc);
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((m_2) o, ((Number) o1).intValue());
        return f0_2.a;
    }
}
