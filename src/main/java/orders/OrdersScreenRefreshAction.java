package orders;

import hm.u_2;

import tl.f0_2;

import x4.z_2;

/**
 * Floating button action. With a host it opens the new-order flow; with a null host it does
 * nothing.
 */
final class OrdersScreenRefreshAction extends u_2 implements gm.a_2 {
    final z_2 screenHost;

    OrdersScreenRefreshAction(z_2 screenHost) {
        super(0);
        this.screenHost = screenHost;
    }

    public final void refresh() {
        z_2 it = this.screenHost;
        if (it != null) {
            app.navigation2.NavigationKt.openNewOrder(it, null, null, null, it.B(), 14, null);
        }
    }

    @Override
    public Object invoke() {
        refresh();
        return f0_2.a;
    }
}
