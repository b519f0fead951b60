package orders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.OrderApi;

import kotlin.Unit;

import x4.z_2;

/**
 * Row click handler that opens the order's detail screen through the host.
 */
final class OrdersListOpenOrder extends Lambda implements Function1 {
    final z_2 screenHost;

    OrdersListOpenOrder(z_2 screenHost) {
        super(1);
        this.screenHost = screenHost;
    }

    public final void openOrder(OrderApi it) {
        Intrinsics.checkNotNullParameter(it, "it");
        z_2 this_apply = this.screenHost;
        if (this_apply != null) {
            String gId = it.getGId();
            // The gId must be non-null. A null gId fails here, before navigation.
            Intrinsics.checkNotNull(gId);
            app.navigation2.NavigationKt.openOrder(this_apply, gId, this_apply.B());
        }
    }

    @Override
    public Object invoke(Object o) {
        openOrder((OrderApi) o);
        return Unit.INSTANCE;
    }
}
