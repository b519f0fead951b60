package orders;

import hm.u_2;

import tl.f0_2;

/**
 * Default for the onMakeOrder slot; it does nothing when invoked.
 */
final class OrdersScreenNoOpRefresh extends u_2 implements gm.a_2 {
    public static final OrdersScreenNoOpRefresh INSTANCE = new OrdersScreenNoOpRefresh();

    OrdersScreenNoOpRefresh() {
        super(0);
    }

    public final void onNoOp() {
    }

    @Override
    public Object invoke() {
        onNoOp();
        return f0_2.a;
    }
}
