package orders;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import x4.z_2;
import kotlin.jvm.functions.Function0;

/**
 * Floating button action. With a host it opens the new-order flow; with a null host it does
 * nothing.
 */
final class OrdersScreenRefreshAction extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
