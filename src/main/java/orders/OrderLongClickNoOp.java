package orders;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import tl.f0_2;

/**
 * Stands in for an omitted onLongClick. The order must be non-null; it has no other effect.
 */
final class OrderLongClickNoOp extends u_2 implements l_2 {
    public static final OrderLongClickNoOp INSTANCE = new OrderLongClickNoOp();

    OrderLongClickNoOp() {
        super(1);
    }

    public final void onOrderLongClick(OrderApi it) {
        t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        onOrderLongClick((OrderApi) o);
        return f0_2.a;
    }
}
