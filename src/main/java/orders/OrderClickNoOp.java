/*
 * Supplies BuildOrderRow's default click handler. It is one shared instance that takes an
 * OrderApi, checks that the order is non-null and then does nothing.
 */
package orders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.OrderApi;

import kotlin.Unit;

final class OrderClickNoOp extends Lambda implements Function1 {
    public static final OrderClickNoOp INSTANCE = new OrderClickNoOp();

    OrderClickNoOp() {
        super(1);
    }

    public final void onOrderClick(OrderApi it) {
        // A null order still throws here, even though the handler ignores the order otherwise.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        onOrderClick((OrderApi) o);
        return Unit.INSTANCE;
    }
}
