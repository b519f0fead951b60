package orders;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import tl.f0_2;

import x4.z_2;

/**
 * Row click handler that opens the order's detail screen through the host.
 */
final class OrdersListOpenOrder extends u_2 implements l_2 {
    final z_2 screenHost;

    OrdersListOpenOrder(z_2 screenHost) {
        super(1);
        this.screenHost = screenHost;
    }

    public final void openOrder(OrderApi it) {
        t_2.h(it, "it");
        z_2 this_apply = this.screenHost;
        if (this_apply != null) {
            String gId = it.getGId();
            // The gId must be non-null. A null gId fails here, before navigation.
            t_2.e(gId);
            app.navigation2.NavigationKt.openOrder(this_apply, gId, this_apply.B());
        }
    }

    @Override
    public Object invoke(Object o) {
        openOrder((OrderApi) o);
        return f0_2.a;
    }
}
