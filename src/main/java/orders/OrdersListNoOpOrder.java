package orders;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import tl.f0_2;

/**
 * Long-click handler for list rows; it ignores the order.
 */
final class OrdersListNoOpOrder extends u_2 implements l_2 {
    public static final OrdersListNoOpOrder INSTANCE = new OrdersListNoOpOrder();

    OrdersListNoOpOrder() {
        super(1);
    }

    public final void onOrderClick(OrderApi it) {
        t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        onOrderClick((OrderApi) o);
        return f0_2.a;
    }
}
