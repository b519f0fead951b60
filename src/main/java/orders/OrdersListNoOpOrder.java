/*
 * Long-click handler that OrdersListItemContent gives every row. It is one shared instance that
 * checks the OrderApi is non-null and does nothing else.
 */
package orders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.OrderApi;

import kotlin.Unit;

final class OrdersListNoOpOrder extends Lambda implements Function1 {
    public static final OrdersListNoOpOrder INSTANCE = new OrdersListNoOpOrder();

    OrdersListNoOpOrder() {
        super(1);
    }

    public final void onOrderClick(OrderApi it) {
        // A null order throws here; any non-null order is ignored.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        onOrderClick((OrderApi) o);
        return Unit.INSTANCE;
    }
}
