package orders;

import hm.u_2;

import tl.f0_2;

import androidx.navigation.NavHostController;

/**
 * Empty-state action. With a host it opens the new-order flow; with a null host it does nothing.
 */
final class OrdersEmptyStateRefresh extends u_2 implements gm.a_2 {
    final NavHostController screenHost;

    OrdersEmptyStateRefresh(NavHostController screenHost) {
        super(0);
        this.screenHost = screenHost;
    }

    public final void refresh() {
        NavHostController it = this.screenHost;
        if (it != null) {
            app.navigation2.NavigationKt.openNewOrder(it, null, null, null, it.getContext(), 14, null);
        }
    }

    @Override
    public Object invoke() {
        refresh();
        return f0_2.a;
    }
}
