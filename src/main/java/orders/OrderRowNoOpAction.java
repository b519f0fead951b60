package orders;

import hm.u_2;

import tl.f0_2;

/**
 * Action for the status icon's button. A tap on the icon runs nothing.
 */
final class OrderRowNoOpAction extends u_2 implements gm.a_2 {
    public static final OrderRowNoOpAction INSTANCE = new OrderRowNoOpAction();

    OrderRowNoOpAction() {
        super(0);
    }

    public final void onAction() {
    }

    @Override
    public Object invoke() {
        onAction();
        return f0_2.a;
    }
}
