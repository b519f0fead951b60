/*
 * Supplies BuildOrderRow's default long-click handler. It is one shared instance that checks the
 * OrderApi it receives is non-null and then does nothing.
 */
package orders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.OrderApi;

import kotlin.Unit;

final class OrderLongClickNoOp extends Lambda implements Function1 {
    public static final OrderLongClickNoOp INSTANCE = new OrderLongClickNoOp();

    OrderLongClickNoOp() {
        super(1);
    }

    public final void onOrderLongClick(OrderApi it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException when the argument is not an OrderApi, before the null
        // check runs.
        onOrderLongClick((OrderApi) o);
        return Unit.INSTANCE;
    }
}
