package orders;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import tl.f0_2;

/**
 * Stands in for an omitted onSelect. The order must be non-null; nothing else happens.
 */
final class OrderSelectNoOp extends u_2 implements l_2 {
    public static final OrderSelectNoOp INSTANCE = new OrderSelectNoOp();

    OrderSelectNoOp() {
        super(1);
    }

    public final void onOrderSelect(OrderApi it) {
        t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        onOrderSelect((OrderApi) o);
        return f0_2.a;
    }
}
