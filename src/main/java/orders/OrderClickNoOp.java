package orders;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import tl.f0_2;

/**
 * Stands in for an omitted onClick. It checks that the order is non-null and does nothing else.
 */
final class OrderClickNoOp extends u_2 implements l_2 {
    public static final OrderClickNoOp INSTANCE = new OrderClickNoOp();

    OrderClickNoOp() {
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
