package orders;

import hm.u_2;

import tl.f0_2;

/**
 * Default for an omitted onBack; it ignores the back press.
 */
final class OrdersScreenNoOpAction extends u_2 implements gm.a_2 {
    public static final OrdersScreenNoOpAction INSTANCE = new OrdersScreenNoOpAction();

    OrdersScreenNoOpAction() {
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
