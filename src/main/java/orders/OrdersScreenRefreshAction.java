/*
 * Click action of the orders screen's floating button. It navigates to the new-order edit screen
 * through NavigationRoutes with the host's own context, and does nothing without a host.
 */
package orders;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

final class OrdersScreenRefreshAction extends Lambda implements Function0 {
    final NavHostController screenHost;

    OrdersScreenRefreshAction(NavHostController screenHost) {
        super(0);
        this.screenHost = screenHost;
    }

    public final void refresh() {
        NavHostController it = this.screenHost;
        // OrdersScreen may pass a null host; the check makes the button inert instead of throwing.
        if (it != null) {
            app.navigation2.NavigationRoutes.navigateToOrderEditScreenNewOrder$default(it, null, null, null, it.getContext(), 14, null); // openNewOrder is NavigationRoutes' new-order route
        }
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }
}
