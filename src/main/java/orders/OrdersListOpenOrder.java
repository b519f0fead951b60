/*
 * Click handler for rows in the orders list. It opens the edit screen for the clicked order
 * through NavigationRoutes, using the navigation host's own context.
 */
package orders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.OrderApi;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class OrdersListOpenOrder extends Lambda implements Function1 {
    final NavHostController screenHost;

    OrdersListOpenOrder(NavHostController screenHost) {
        super(1);
        this.screenHost = screenHost;
    }

    public final void openOrder(OrderApi it) {
        Intrinsics.checkNotNullParameter(it, "it");
        NavHostController this_apply = this.screenHost;
        // Without a navigation host the click does nothing. With a host, an order whose gId is
        // null makes checkNotNull throw a NullPointerException before any navigation happens.
        if (this_apply != null) {
            String gId = it.getGId();
            Intrinsics.checkNotNull(gId);
            app.navigation2.NavigationRoutes.navigateToOrderEditScreen(this_apply, gId, this_apply.getContext()); // openOrder is NavigationRoutes' order route
        }
    }

    @Override
    public Object invoke(Object o) {
        openOrder((OrderApi) o);
        return Unit.INSTANCE;
    }
}
