package orders;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import tl.f0_2;

import androidx.navigation.NavHostController;

/**
 * Row click handler that opens the order's detail screen through the host.
 */
final class OrdersListOpenOrder extends u_2 implements l_2 {
    final NavHostController screenHost;

    OrdersListOpenOrder(NavHostController screenHost) {
        super(1);
        this.screenHost = screenHost;
    }

    public final void openOrder(OrderApi it) {
        t_2.h(it, "it");
        NavHostController this_apply = this.screenHost;
        if (this_apply != null) {
            String gId = it.getGId();
            // The gId must be non-null. A null gId fails here, before navigation.
            t_2.e(gId);
            app.navigation2.NavigationKt.openOrder(this_apply, gId, this_apply.getContext());
        }
    }

    @Override
    public Object invoke(Object o) {
        openOrder((OrderApi) o);
        return f0_2.a;
    }
}
