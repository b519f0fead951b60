package orders;

import gm.q_2;

import hm.t_2;
import hm.u_2;

import m0.q1_2;

import s0.m_2;
import s0.p_2;

import tl.f0_2;

import x.w0_2;

/**
 * Top bar action: a single icon button that runs the stored action. OrdersScreen passes
 * onMakeOrder here.
 */
final class OrdersScreenTopBarAction extends u_2 implements q_2 {
    final gm.a_2<f0_2> refresh;

    OrdersScreenTopBarAction(gm.a_2<f0_2> action) {
        super(3);
        this.refresh = action;
    }

    public final void TopBarContent(w0_2 appBarScope, m_2 composer, int changed) {
        t_2.h(appBarScope, "$this$BuildDesignAppBar");
        // Skips when the change bits report nothing new and the composer allows skipping.
        if ((changed & 81) == 16 && composer.w()) {
            composer.B();
            return;
        }
        if (p_2.J()) {
            p_2.S(38839468, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous>.<anonymous> (OrdersScreen.kt:72)");
        }
        q1_2.a(this.refresh, null, false, null, OrdersScreenSingletons.INSTANCE.appBarActionIcon(), composer, 24576, 14);
        if (p_2.J()) {
            p_2.R();
        }
    }

    @Override
    public Object j(Object o, Object o1, Object o2) {
        TopBarContent((w0_2) o, (m_2) o1, ((Number) o2).intValue());
        return f0_2.a;
    }
}
